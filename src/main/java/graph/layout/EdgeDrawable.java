/*
 * Draws one ViewGraph edge as a straight line between the bounds centres of its end nodes'
 * painters. Both centres are fetched anew on every paint and bounds call, so painter moves show at
 * once.
 */
package graph.layout;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/** Paints an edge as a line between the centres of its ends' painters. */
class EdgeDrawable implements Drawable {
    private final ViewGraph graph;

    private final u.graph.Edge edge;

    EdgeDrawable(final ViewGraph graph, final u.graph.Edge edge) {
        this.graph = graph;
        this.edge = edge;
    }

    private Point centre(final u.graph.Node n) {
        Rectangle b = graph.getPainter(n).getBounds();
        // The centre is truncated to whole pixels.
        return new Point((int) b.getCenterX(), (int) b.getCenterY());
    }

    public void paint(final Graphics2D g) {
        Point s = centre(edge.source());
        Point t = centre(edge.target());
        g.drawLine(s.x, s.y, t.x, t.y);
    }

    public void paintSloppy(final Graphics2D g) {
        paint(g);
    }

    /**
     * Centres (0,0) and (10,5) give a rectangle at (0,0) sized 10 by 5.
     */
    public Rectangle getBounds() {
        Rectangle r = new Rectangle(centre(edge.source()));
        r.add(centre(edge.target()));
        return r;
    }
}
