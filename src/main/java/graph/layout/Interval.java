package graph.layout;

/** A stretch that starts at an offset along a path and carries some data. */
class Interval {
    final double offset;

    final Object data;

    Interval(final double offset, final Object data) {
        this.offset = offset;
        this.data = data;
    }
}
