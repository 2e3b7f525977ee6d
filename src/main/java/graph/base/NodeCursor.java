/*
 * A Cursor over nodes. node() gives null when the position is out of range.
 */
package graph.base;

import java.util.List;

/** A cursor over nodes. */
public class NodeCursor extends Cursor {
    NodeCursor(final List nodes) {
        super(nodes);
    }

    public Node node() {
        return (Node) current();
    }
}
