package graph.layout;

import graph.base.Edge;

/**
 * Work queue over the edges of the graph.
 */
final class CellQueue extends QueueBase {
    /**
     * Cursor over the edges of the target graph.
     */
    private final graph.base.EdgeCursor iterator;

    /**
     * True to walk the edges forward, false to walk them backwards from the
     * last one.
     */
    private final boolean lazy;

    CellQueue(final DiagramGraph target, int hints, boolean lazy) {
        super(target, hints);
        iterator = target.edges();
        this.lazy = lazy;
        // Without lazy, the cursor starts at the last edge and walks back with prev, feeding
        // enqueueReverse.
        if (!lazy) {
            iterator.toLast();
        }
    }

    void drainPending() {
        boolean breakLoops = NodeView.breakLoops;
        while (output.isEmpty()
                && iterator.valid()) {
            final Edge item = iterator.edge();
            if (lazy) {
                // The edge is read before the cursor moves on.
                iterator.next();
                enqueue(item);
                if (!breakLoops) {
                    continue;
                }
            }
            iterator.prev();
            enqueueReverse(item);
            if (breakLoops) {
                break;
            }
        }
    }
}
