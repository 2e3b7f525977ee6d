/*
 * Walks the nodes under the source's root, marks each one visited, and turns them into steps on
 * the owning queue's pending list: an enter and an exit step per node, and a group step holding
 * the nodes collected up to and including each group node. New steps are run at once where
 * possible and removed when they succeed. Scanning pauses while the queue's output is non-empty,
 * and execute reports completion only once every node is taken and its count of added steps is
 * back to zero.
 */
package graph.layout;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Step that walks the nodes below the source's root node and schedules
 * group, entry and exit steps for them.
 */
final class GroupBuilder implements Step {
    /**
     * The iterator for the nodes in the tree.
     */
    private final Iterator iterator;

    /**
     * Nodes collected for the next group step.
     */
    private ArrayList pending;

    /**
     * The owning queue.
     */
    private final GroupedQueue owner;

    GroupBuilder(final GroupedQueue owner) {
        this.owner = owner;
        iterator = owner.source
                .nodeIterator(owner.source.getRootNode(owner.diagram));
        pending = new ArrayList();
    }

    public boolean execute() {
        boolean breakLoops = NodeView.breakLoops;
        // Set when the scan stopped before the last node.
        boolean blockedScan;
        // Counts the steps this call has added that are still on the pending list.
        int nItems = 0;
        while (true) {
            if (iterator.hasNext()) {
                final boolean idle = owner.output.isEmpty();
                if (breakLoops) {
                    blockedScan = idle;
                    break;
                }
                if (idle) {
                    final graph.base.Node node = (graph.base.Node) iterator.next();
                    owner.visited.set(node.index());
                    pending.add(node);
                    if (owner.source.isGroupNode(node)
                            && !pending.isEmpty()) {
                        owner.pending.add(new GroupStep(owner,pending));
                        nItems++;
                        // next group will create a new array list.
                        pending = new ArrayList();
                    }
                    final EnterStep entry = new EnterStep(owner, node);
                    // Read before the add, so it is the index the entry step lands at.
                    int stepIndex = owner.pending.size();
                    owner.pending.add(entry);
                    nItems++;
                    final ExitStep exit = new ExitStep(owner, node);
                    int exitIndex = owner.pending.size();
                    owner.pending.add(exit);
                    nItems++;
                    // The exit was added after the entry, so removing it first keeps stepIndex
                    // pointing at the entry.
                    if (exit.execute()) {
                        owner.pending.remove(exitIndex);
                        nItems--;
                        if (owner.output.isEmpty()
                                && entry.execute()) {
                            // We can forget this node if the entry succeeded.
                            owner.pending.remove(stepIndex);
                            nItems--;
                            if (nItems > 0) {
                                if (owner.output.isEmpty()) {
                                    stepIndex = owner.pending.size() - 1;
                                    // Runs whatever step now ends the pending list, such as a
                                    // group step added for this node.
                                    if (((Step) owner.pending.get(stepIndex)).execute()) {
                                        owner.pending.remove(stepIndex);
                                        nItems--;
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
            }
            blockedScan = iterator.hasNext();
            break;
        }
        // Once the scan reaches the last node, the nodes collected after the last group node form
        // a final group step.
        if ((!blockedScan)
                && (!pending.isEmpty())) {
            final GroupStep groupStep = new GroupStep(owner,
                    pending);
            int groupStepIndex = owner.pending.size();
            owner.pending.add(groupStep);
            nItems++;
            if (groupStep.execute()) {
                owner.pending.remove(groupStepIndex);
                nItems--;
            }
            pending = new ArrayList();
        }
        // Example: if the final group step fails, nItems stays at 1 and execute returns false even
        // though every node has been taken.
        return (!iterator.hasNext()) && (nItems == 0);
    }
}
