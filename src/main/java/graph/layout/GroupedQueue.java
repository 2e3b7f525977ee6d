package graph.layout;

import tree.model.TreeModelHelper;

/** Queue of the nodes below the root in group batches, each node with its edge steps. */
class GroupedQueue extends ItemQueue {
    GroupedQueue(final DiagramGraph target, final TreeModelHelper source, final int hints) {
        super(target, source, hints);
    }

    void populate() {
        pending.add(new GroupBuilder(this));
    }
}
