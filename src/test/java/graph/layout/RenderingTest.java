/*
 * Paints renderers, a view and an image transition into BufferedImages and reads single pixels
 * back to check fill, border, selection and fade alpha. It also checks bounds, hit tests, and
 * which items the membership and visibility filters accept. Each test builds its own graph or view
 * and shares no state.
 */
package graph.layout;

import static org.junit.Assert.*;

import graph.geom.Box;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RenderingTest {
    @Test
    public void compositeRendererPaintsNodeRectangle() {
        CompositeRenderer r = new CompositeRenderer();
        Painter p = r;
        Node n = new Node(10, 10, 30, 20);
        // The box spans x 10 to 40 and y 10 to 30, so its far corner (40,30) counts as inside and
        // (50,50) does not.
        assertTrue(r.contains(n, 40, 30));
        assertFalse(r.contains(n, 50, 50));
        assertEquals(new Box(10, 10, 30, 20), p.getBounds(n));
        assertEquals(p.getBounds(n), p.getShape(n));
        Rectangle2D rect = new Rectangle2D.Double();
        r.renderBounds(n, rect);
        assertEquals(p.getBounds(n), rect);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.RED);
        // Painting is expected to fill the inside, draw a black border at the corner, leave the
        // outside transparent and restore the red current color.
        p.paint(n, g);
        assertEquals(BasicRenderer.FILL.getRGB(), img.getRGB(20, 15));
        assertEquals(Color.BLACK.getRGB(), img.getRGB(10, 10));
        assertEquals(0, img.getRGB(5, 5));
        assertEquals(Color.RED, g.getColor());
        p.paintSelection(n, g, 8, 8, 4, 4);
        p.paintOutline(n, g, 2, 2, 2, 2);
        // Pixel (9,9), just outside the box, and (12,20), inside its left edge, take the red
        // current color, while (13,20) keeps the fill.
        assertEquals(Color.RED.getRGB(), img.getRGB(9, 9));
        assertEquals(Color.RED.getRGB(), img.getRGB(12, 20));
        assertEquals(BasicRenderer.FILL.getRGB(), img.getRGB(13, 20));
        // Once hidden, the renderer paints nothing into a fresh image.
        r.setVisible(false);
        img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        p.paint(n, img.createGraphics());
        assertEquals(0, img.getRGB(20, 15));
    }

    @Test
    public void imageBackgroundFiltersCaptureByFrame() {
        Navigator v = new Navigator();
        v.setSize(100, 50);
        v.setBackground(Color.BLUE);
        v.setOpaque(true);
        AnimationHost host = new AnimationHost(v, null);
        ViewAnimation ib = host.createImageTransition(false, null);
        ib.prepare();
        BufferedImage snap = Snapshot.imageOf(SnapshotDrawable.snapshotOf(ib.drawable));
        // The capture is 40 pixels wider and taller than the 100x50 view, and the blue starts at
        // (20,20), so the view sits 20 pixels inside a transparent margin.
        assertEquals(140, snap.getWidth());
        assertEquals(90, snap.getHeight());
        ib.paintImage(0);
        assertEquals(0xff0000ff, snap.getRGB(20, 20));
        assertEquals(0, snap.getRGB(19, 19));
        // While the transition is prepared, the view keeps showing the captured blue even after
        // its background turns white.
        v.setBackground(Color.WHITE);
        BufferedImage shown = new BufferedImage(100, 50, BufferedImage.TYPE_INT_ARGB);
        v.paint(shown.createGraphics());
        assertEquals(0xff0000ff, shown.getRGB(50, 25));
        ib.paintImage(0.5);
        // Alpha is 0x7e at half time and 0 at the end, so the capture fades out; after reset the
        // view paints its own opaque white, which reads as -1.
        assertEquals(0x7e, snap.getRGB(60, 40) >>> 24);
        ib.paintImage(1);
        assertEquals(0, snap.getRGB(60, 40) >>> 24);
        ib.reset();
        v.paint(shown.createGraphics());
        assertEquals(-1, shown.getRGB(50, 25));
        ViewAnimation flipped = host.createImageTransition(true, null);
        flipped.prepare();
        flipped.paintImage(0);
        snap = Snapshot.imageOf(SnapshotDrawable.snapshotOf(flipped.drawable));
        // The flipped transition starts fully transparent at time 0.
        assertEquals(0, snap.getRGB(60, 40) >>> 24);
        // zoomed, scrolled and placed in a parent: time 0 shows what the canvas showed
        v = new Navigator();
        new javax.swing.JPanel(null).add(v);
        v.setBounds(30, 40, 100, 50);
        v.setZoom(2);
        v.setViewPoint(10, 10);
        v.addDrawable(new NodeDrawable(new Node(30, 10, 10, 10)));
        BufferedImage before = new BufferedImage(100, 50, BufferedImage.TYPE_INT_ARGB);
        v.paint(before.createGraphics());
        ib = new AnimationHost(v, null).createImageTransition(false, null);
        ib.prepare();
        ib.paintImage(0);
        snap = Snapshot.imageOf(SnapshotDrawable.snapshotOf(ib.drawable));
        v.paint(shown.createGraphics());
        // 5000 is 100 by 50 pixels, with x = i % 100 and y = i / 100; the capture at offset 20,
        // and the view during the transition, must match what the zoomed and scrolled view painted
        // before.
        for (int i = 0; i < 5000; i++) {
            assertEquals(before.getRGB(i % 100, i / 100), snap.getRGB(20 + i % 100, 20 + i / 100));
            assertEquals(before.getRGB(i % 100, i / 100), shown.getRGB(i % 100, i / 100));
        }
    }

    @Test
    public void noMatchAndNotInGraphFilters() {
        assertFalse(new ItemSelector().isSelected("x"));
        DiagramGraph g = new DiagramGraph();
        graph.base.Node n = g.createNode();
        // notIn accepts only nodes that do not belong to g.
        graph.util.Filter notIn = new GraphMembership().notIn(g);
        assertFalse(notIn.accepts(n));
        assertTrue(notIn.accepts(new DiagramGraph().createNode()));
    }

    @Test
    public void visibilityFilterMasksEachKind() {
        DiagramGraph g = new DiagramGraph();
        graph.base.Node n = g.createNode();
        graph.base.Node hidden = g.createNode();
        graph.base.Edge e = g.createEdge(n, hidden);
        graph.base.Edge hiddenEdge = g.createEdge(hidden, n);
        g.getNodeView(hidden).setVisible(false);
        g.getEdgeView(hiddenEdge).setVisible(false);
        EdgeItem hiddenItem = new EdgeItem();
        hiddenItem.setVisible(false);
        Object[] items = {n, hidden, e, ((EdgeRealizer) g.getEdgeView(e)).insertBend(1, 1),
            new ItemLabel(g.getNodeView(hidden)), new ItemLabel(null), new EdgeItem(),
            new EdgeAttachment(g.getEdgeView(e)), new NodeAttachment(g.getNodeView(hidden)), null, "x",
            hiddenEdge, new EdgeAttachment(g.getEdgeView(hiddenEdge)), hiddenItem};
        int[] masks = {VisibilityFilter.ALLOW, VisibilityFilter.DENY};
        // One character per item in order; the strings are complements except at null and "x",
        // which neither filter accepts.
        String[] want = {"10110111000000", "01001000100111"};
        for (int k = 0; k < masks.length; k++) {
            int m = masks[k];
            VisibilityFilter f = k == 0 ? new VisibilityFilter(g) : new VisibilityFilter(g, m, m, m, m);
            String got = "";
            for (int i = 0; i < items.length; i++) {
                got += f.accepts(items[i]) ? "1" : "0";
            }
            assertEquals(want[k], got);
        }
        g.getEdgeView(e).setVisible(false);
        // Hiding e also hides its bend.
        assertFalse(new VisibilityFilter(g).accepts(items[3]));
    }

    @Test
    public void compositeRenderer2DrawsThroughPainters() {
        CompositeRenderer2 g = new CompositeRenderer2();
        final List events = new ArrayList();
        g.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                events.add(((GraphChangeEvent) e).getData());
            }
        });
        u.graph.Node a = g.createNode();
        u.graph.Node b = g.createNode();
        assertEquals(Arrays.asList(new Object[] {a, b}), events);
        // Each created node fires one change event carrying that node, in creation order.
        assertEquals(new Rectangle(0, 0, 30, 30), g.getBounds());
        g.setPainter(a, new NodeDrawable(new Node(0, 0, 10, 10)));
        g.setPainter(b, new NodeDrawable(new Node(20, 20, 20, 20)));
        g.createEdge(a, b);
        assertEquals(new Rectangle(0, 0, 40, 40), g.getBounds());
        assertSame(a, g.nodeAt(new Point(5, 5)));
        // (15,15) lies in the gap between the two node boxes.
        assertNull(g.nodeAt(new Point(15, 15)));
        // the edge runs from (5,5) to (30,30): nodes are drawn over it, sloppy draws outlines only
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        Graphics2D gr = img.createGraphics();
        gr.setColor(Color.RED);
        g.paint(gr);
        assertEquals(BasicRenderer.FILL.getRGB(), img.getRGB(7, 7));
        assertEquals(Color.RED.getRGB(), img.getRGB(15, 15));
        g.paintSloppy(gr);
        assertEquals(Color.RED.getRGB(), img.getRGB(7, 7));
    }
}
