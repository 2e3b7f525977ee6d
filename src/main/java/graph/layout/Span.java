/*
 * Interval that adds immutable sweep, radius and reversed values; its base gets the offset and
 * null.
 */
package graph.layout;

final class Span extends Interval {
    final double sweep;

    final boolean reversed;

    final double radius;

    public Span(double offset, double sweep, double radius, boolean reversed) {
        super(offset, null);
        this.sweep = sweep;
        this.radius = radius;
        this.reversed = reversed;
    }
}
