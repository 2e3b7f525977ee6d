/*
 * Paints a view graph by walking its elements with a cursor and handing each to its own painter,
 * either fully or through the painter's sloppy method. Bounds and node hit tests are answered from
 * the graph's own bounding box and node lookup. Two observers are attached when the renderer is
 * constructed.
 */
package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

final class CompositeRenderer2 extends ViewGraph implements LayeredDrawable
{
    CompositeRenderer2() {
        this.addObserver(new PrimaryObserver());
        this.addObserver(new SecondaryObserver());
    }
    
    public void paint(final Graphics2D graphics2D) {
        final boolean b = RuntimeFlags.enabled;
        // Elements are painted in cursor order, so later elements draw over earlier ones where
        // they overlap.
        final u.graph.Cursor cursor = this.elements();
        while (cursor.ok()) {
            this.getPainter(cursor.current()).paint(graphics2D);
            cursor.next();
            if (b) {
                break;
            }
        }
    }
    
    /**
     * Uses the same traversal as paint and differs only in calling paintSloppy, so both paths
     * visit the same elements in the same order.
     */
    public void paintSloppy(final Graphics2D graphics2D) {
        final boolean b = RuntimeFlags.enabled;
        final u.graph.Cursor cursor = this.elements();
        while (cursor.ok()) {
            this.getPainter(cursor.current()).paintSloppy(graphics2D);
            cursor.next();
            if (b) {
                break;
            }
        }
    }
    
    public Rectangle getBounds() {
        return this.getBoundingBox();
    }
    
    u.graph.Node nodeAt(final Point2D point2D) {
        // The point is passed on as double coordinates without rounding.
        return this.findNodeAt(point2D.getX(), point2D.getY());
    }
}
