/*
 * Holds one Swing tree event with a kind code and, when fired, hands it to each listener in a list
 * through the call that code selects.
 */
package tree.model;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/** A queued tree event; its kind names the listener call: 0 removed, 1 inserted, 2 changed. */
class PendingEvent {
	final TreeModelEvent event;
	private final byte kind;

	PendingEvent(final TreeModelEvent event, final byte kind) {
		this.event = event;
		this.kind = kind;
	}

	void fire(final List listeners) {
		if (listeners == null) {
			return;
		}
		// Loops over a copy, so a listener added or removed during delivery does not disturb this
		// loop.
		Object[] l = listeners.toArray();
		for (int i = 0; i < l.length; i++) {
			TreeModelListener t = (TreeModelListener) l[i];
			if (kind == 0) {
				t.treeNodesRemoved(event);
			} else if (kind == 1) {
				t.treeNodesInserted(event);
			} else {
				t.treeNodesChanged(event);
			}
		}
	}
}
