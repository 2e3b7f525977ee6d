package graph.layout;

import graph.base.Edge;
import graph.base.EdgeCursor;

/**
 * Gives the edges entering a node from another node that is already visited (a self-loop is
 * left to the exit step).
 */
final class EnterStep implements Step {
    private final GroupedQueue owner;
    private final graph.base.Node node;

    EnterStep(final GroupedQueue owner, final graph.base.Node node) {
        this.owner = owner;
        this.node = node;
    }

    public boolean execute() {
        for (EdgeCursor c = owner.diagram.edges(); c.valid(); c.next()) {
            final Edge e = c.edge();
            if (e.target() == node && e.source() != node
                    && owner.visited.get(e.source().index())) {
                owner.enqueue(e);
            }
        }
        return true;
    }
}
