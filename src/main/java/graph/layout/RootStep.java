/*
 * One ItemQueue step that walks the source's nodes from a start node, enqueuing those not yet
 * marked in the owner's visited set.
 */
package graph.layout;

import java.util.Iterator;

/** Gives every node below a start node once, marking each visited. */
final class RootStep implements Step {
    private final ItemQueue owner;
    private final Iterator nodes;

    RootStep(final ItemQueue owner, final graph.base.Node start) {
        this.owner = owner;
        nodes = owner.source.nodeIterator(start);
    }

    public boolean execute() {
        // Stops once output holds an item, so no more nodes are read than handed out.
        while (owner.output.isEmpty() && nodes.hasNext()) {
            final graph.base.Node n = (graph.base.Node) nodes.next();
            if (!owner.visited.get(n.index())) {
                owner.visited.set(n.index());
                owner.enqueue(n);
            }
        }
        // True once the iterator is spent: the step is done.
        return !nodes.hasNext();
    }
}
