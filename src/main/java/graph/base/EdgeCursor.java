/*
 * A Cursor over edges. edge() gives null when the position is out of range.
 */
package graph.base;

import java.util.List;

/** A cursor over edges. */
public class EdgeCursor extends Cursor {
    EdgeCursor(final List edges) {
        super(edges);
    }

    public Edge edge() {
        return (Edge) current();
    }
}
