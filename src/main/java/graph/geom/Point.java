/*
 * An immutable coordinate pair. The class is final, so it has no subclasses.
 */
package graph.geom;

/** An immutable point. */
public final class Point {
    public final double x;

    public final double y;

    public Point(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
