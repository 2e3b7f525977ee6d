package graph.layout;

import java.util.Iterator;

import graph.base.Edge;

/**
 * Queue that takes its edges and nodes from an iterator.
 */
final class IteratorQueue extends QueueBase {
    /**
     * Iterator source.
     */
    private final Iterator source;

    /**
     * Selects enqueue over enqueueReverse for each item.
     */
    private final boolean append;

    IteratorQueue(final DiagramGraph target, final Iterator _source, int hints,
            boolean append) {
        super(target, hints);
        source = _source;
        this.append = append;
    }

    /**
     * Takes one item at a time until output is non-empty, so the iterator is read no further than
     * needed. Edges and nodes go to enqueue when append is set, and to enqueueReverse
     * otherwise.
     */
    void drainPending() {
        boolean breakLoops = NodeView.breakLoops;
        while (output.isEmpty()
                && source.hasNext()) {
            final Object item = source.next();
            if (item instanceof Edge) {
                if (append) {
                    enqueue((Edge) item);
                    if (!breakLoops) {
                        continue;
                    }
                }
                enqueueReverse((Edge) item);
                if (!breakLoops) {
                    continue;
                }
            }
            // Items that are neither edges nor nodes are consumed and dropped.
            if (!(item instanceof graph.base.Node)) {
                continue;
            }
            if (append) {
                enqueue((graph.base.Node) item);
                if (!breakLoops) {
                    continue;
                }
            }
            enqueueReverse((graph.base.Node) item);
            if (breakLoops) {
                break;
            }
        }
    }
}
