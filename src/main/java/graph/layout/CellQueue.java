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
    private final boolean forward;

    CellQueue(final DiagramGraph target, int hints, boolean forward) {
        super(target, hints);
        iterator = target.edges();
        this.forward = forward;
        // Walking backwards, the cursor starts at the last edge and walks back with prev, feeding
        // enqueueReverse.
        if (!forward) {
            iterator.toLast();
        }
    }

    void drainPending() {
        boolean breakLoops = NodeView.breakLoops;
        while (output.isEmpty()
                && iterator.valid()) {
            final Edge item = iterator.edge();
            if (forward) {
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
