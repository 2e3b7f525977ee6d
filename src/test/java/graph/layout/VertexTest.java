/*
 * Moves, selects, hit-tests and draws one bend of an edge path. Each move must grow the path's
 * dirty rectangle to cover the old and new positions and build a new path object. Selection is
 * kept in the graph's selectedVertices without duplicates, and drawing must restore the caller's
 * color and stroke.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class VertexTest {
    @Test
    public void movesSelectsHitsAndDraws() {
        DiagramGraph g = new DiagramGraph();
        EdgeRealizer path = new EdgeRealizer(g.createEdge(g.createNode(), g.createNode()));
        Vertex v = path.createBend(1, 2, null, 0);
        GeneralPath before = path.getPath();
        v.setPosition(3, 4);
        // Moving from (1,2) to (3,4) dirties the 2x2 rectangle between them; the translate to
        // (4,5) grows it to 3x3.
        assertEquals(new Rectangle2D.Double(1, 2, 2, 2), path.dirty);
        assertNotSame(before, before = path.getPath());
        v.translate(1, 1);
        assertEquals(new Rectangle2D.Double(1, 2, 3, 3), path.dirty);
        assertNotSame(before, path.getPath());
        v.setSelected(true);
        v.setSelected(true);
        assertEquals(1, g.selectedVertices.size());
        v.setSelected(false);
        assertTrue(g.selectedVertices.isEmpty());
        // From (4,5), the point (7,9), offset 3 and 4, is just out of range, while (7,8.9) is in
        // range.
        assertFalse(v.isNear(7, 9));
        assertTrue(v.isNear(7, 8.9));
        // The rectangle from 0,0 to 4,5 holds the bend on its corner; a width of 3.9 leaves it
        // out.
        assertTrue(v.isInside(0, 0, 4, 5));
        assertFalse(v.isInside(0, 0, 3.9, 5));

        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D gr = img.createGraphics();
        gr.fillRect(0, 0, 20, 20);
        Stroke s = new BasicStroke(3);
        gr.setStroke(s);
        gr.setColor(Color.red);
        v.setPosition(10, 10);
        v.draw(gr);
        for (int i = 0; i < 400; i++) {
            int x = i % 20, y = i / 20;
            // On white, black is expected only at x and y in 5 to 8 or 11 to 14, which is four 4x4
            // squares around (10,10).
            boolean in = x > 4 && x < 15 && x != 9 && x != 10 && y > 4 && y < 15 && y != 9 && y != 10;
            assertEquals(x + "," + y, in, (img.getRGB(x, y) & 0xffffff) == 0);
        }
        assertEquals(Color.red, gr.getColor());
        assertSame(s, gr.getStroke());
    }
}
