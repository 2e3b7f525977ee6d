/*
 * Queues every node of its batch through owner.enqueue in list order in a single pass, then
 * returns true to report the step finished.
 */
package graph.layout;

import java.util.ArrayList;

/** Gives the nodes of one batch in their order. */
final class GroupStep implements Step {
    private final GroupedQueue owner;
    private final ArrayList nodes;

    GroupStep(final GroupedQueue owner, final ArrayList nodes) {
        this.owner = owner;
        this.nodes = nodes;
    }

    public boolean execute() {
        for (int i = 0; i < nodes.size(); i++) {
            owner.enqueue((graph.base.Node) nodes.get(i));
        }
        return true;
    }
}
