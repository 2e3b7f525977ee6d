/*
 * Queues each diagram edge leaving the node whose target is visited, then reports the step done.
 */
package graph.layout;

import graph.base.Edge;
import graph.base.EdgeCursor;

/** Gives the edges leaving a node whose target is already visited. */
final class ExitStep implements Step {
    private final GroupedQueue owner;
    private final graph.base.Node node;

    ExitStep(final GroupedQueue owner, final graph.base.Node node) {
        this.owner = owner;
        this.node = node;
    }

    public boolean execute() {
        for (EdgeCursor c = owner.diagram.edges(); c.valid(); c.next()) {
            final Edge e = c.edge();
            // A self-loop passes here once the node is visited; EnterStep skips them so they are
            // not queued twice.
            if (e.source() == node && owner.visited.get(e.target().index())) {
                owner.enqueue(e);
            }
        }
        return true;
    }
}
