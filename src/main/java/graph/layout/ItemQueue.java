package graph.layout;

import java.util.ArrayList;
import java.util.BitSet;

import tree.model.TreeModelHelper;

/**
 * Shared code for item queues.
 */
abstract class ItemQueue extends QueueBase {
    /**
     * Tree helper used by the implementation to access the tree.
     */
    final TreeModelHelper source;

    /**
     * Visited nodes, by node index.
     */
    BitSet visited;

    /**
     * Pending work.
     */
    ArrayList pending;

    ItemQueue(final DiagramGraph target, final TreeModelHelper _source, int hints) {
        super(target, hints);
        source = _source;
    }

    /**
     * Reset the cached work. The populate method is invoked after the rest
     * of the set-up has been completed.
     */
    void reset() {
        // Fresh output, pending and visited objects are created before populate runs, so populate
        // always starts from empty work.
        output = new ArrayList();
        pending = new ArrayList();
        visited = new BitSet(diagram.nodeCount());
        populate();
    }

    /**
     * Initialize the pending work for this object. Invoked by reset().
     */
    abstract void populate();

    /**
     * Runs pending steps, last first, until the output list has items or
     * nothing is pending.
     */
    void drainPending() {
        boolean breakLoops = NodeView.breakLoops;
        while (output.isEmpty()
                && !pending.isEmpty()) {
            // The index is taken before execute, so removal takes out this step even if execute
            // pushed new steps above it. A step returning false stays on top and runs again.
            final int last = pending.size() - 1;
            final Step st = (Step) pending.get(last);
            if (st.execute()) {
                pending.remove(last);
                if (breakLoops) {
                    break;
                }
            }
        }
    }
}
