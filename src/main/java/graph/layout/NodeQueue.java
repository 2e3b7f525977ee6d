package graph.layout;

import tree.model.TreeModelHelper;

/**
 * Queue of nodes in the graph.
 */
class NodeQueue extends ItemQueue {
    /**
     * Root node that the source provides for the target graph.
     */
    private final graph.base.Node node;

    NodeQueue(final DiagramGraph target, final TreeModelHelper _source,
            int hints) {
        super(target, _source, hints);
        // The root node is looked up once here. populate seeds pending with a single RootStep.
        node = source.getRootNode(diagram);
    }

    void populate() {
        pending.add(new RootStep(this, node));
    }
    
}
