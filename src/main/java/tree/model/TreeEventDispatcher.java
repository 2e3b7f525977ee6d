/*
 * Turns graph change notifications into Swing TreeModelEvents for the model's listeners. Kinds 10
 * and 11 open and close a batch, counted by batchDepth so batches can nest. Outside a batch, each
 * insert, remove, change or reparent fires at once; inside one, the event is queued as a
 * PendingEvent with a byte code (0 removed, 1 inserted, 2 changed). When the outermost batch
 * closes, a single queued event is replayed, several collapse into one structure-changed event,
 * and the model is then notified.
 */
package tree.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import u.graph.GraphNode;
import u.graph.Item;
import u.graph.ItemIterator;
import u.graph.ItemPath;

class TreeEventDispatcher implements ChangeHandler {
	private final TreeModel model;

	/**
	 * Nesting count of open batches; zero means events fire immediately.
	 */
	private int batchDepth;

	/**
	 * Events held while a batch is open, emptied when the outermost batch ends.
	 */
	private List pendingEvents;

	TreeEventDispatcher(TreeModel model) {
		this.model = model;
		pendingEvents = new ArrayList();
	}

	public void handleEvent(TreeChange change) {

		switch (change.getKind()) {
		case 11: { // end of a batch
			--batchDepth;

			if (batchDepth != 0) {
				return;
			}

			// Zero or one pending event is replayed as is; more than 500 are reported as a change
			// of the whole tree from the root, without inspecting them.
			if (pendingEvents.size() > 1) {
				if (pendingEvents.size() > 500) {
					fireStructureChanged(new TreeModelEvent(this,
							new Object[] { model.getRoot() }));
				} else {
					// the structure change is reported at the common ancestor
					// of all pending changes
					GraphNode node = null;
					// Folds the node of each event's last path component into a common ancestor,
					// skipping items that have no node; any component that is not an Item forces
					// the root node.
					for (int i = 0, n = pendingEvents.size(); i < n; i++) {
						Object newItem = ((PendingEvent) pendingEvents.get(i)).event
								.getTreePath().getLastPathComponent();

						if (newItem instanceof Item) {
							GraphNode newNode = ((Item) newItem).getNode();

							if (node == null) {
								node = newNode;
							} else if (newNode != null) {
								node = model.helper.commonAncestor(node,
										newNode);

								if (TreeModelHelper.FLAG != 0) {
									node = model.helper.getRootNode();
									break;
								}
							}
						} else {
							node = model.helper.getRootNode();
							break;
						}
					}

					// node stays null only when every component was an Item without a node, and
					// then the root is reported.
					if (node != null) {
						Object[] path = model.helper.pathOf(node);
						fireStructureChanged(new TreeModelEvent(this,
								new TreePath(path)));
					} else {
						fireStructureChanged(new TreeModelEvent(this,
								new Object[] { model.getRoot() }));
					}
				}
			} else {
				for (int i = 0, n = pendingEvents.size(); i < n; i++) {
					((PendingEvent) pendingEvents.get(i)).fire(model.listeners);
				}
			}

			// The queue is emptied and the model notified even when nothing was pending.
			pendingEvents.clear();

			model.notifyChanged();

			break;
		}
		case 10: // begin of a batch
			batchDepth++;

			break;
		case 0: { // item inserted
			Item item = (Item) change.getPayload();

			Object[] path = model.helper.pathOf(item);
			int[] indices = { TreeModel.insertedIndex(model, item) };
			Object[] childs = { item };
			TreeModelEvent e = new TreeModelEvent(this, path, indices, childs);

			if (batchDepth == 0) {
				fireNodesInserted(e);

				if (TreeModelHelper.FLAG == 0) {
					break;
				}
			}
			pendingEvents.add(new PendingEvent(e, (byte) 1));

			break;
		}

		case 1: { // item removed
			Item item = (Item) change.getPayload();

			Object[] path = model.helper.pathOf(item);
			int[] indices = { TreeModel.childIndex(model, item) };
			Object[] childs = { item };

			// The item leaves the model's item collection only after its path and index have been
			// computed.
			model.items.remove(item);

			TreeModelEvent e = new TreeModelEvent(this, path, indices, childs);

			if (batchDepth == 0) {
				fireNodesRemoved(e);

				if (TreeModelHelper.FLAG == 0) {
					break;
				}
			}
			pendingEvents.add(new PendingEvent(e, (byte) 0));

			break;
		}

		case 3:
		case 8: { // items of a path are removed and inserted again
			// Each item of the new path is attached and reported removed under the old source
			// path, then all are reported inserted under the path of the new path's last item.
			Object[] path = model.helper.toPath(change.getSourcePath(), true);

			ItemPath newPath = (ItemPath) change.getPayload();

			// remove old node first

			ItemIterator iter;

			for (iter = newPath.iterator(); iter.hasNext(); iter.advance()) {
				Item item = iter.next();
				model.attachItem(item);
				int[] indices = { TreeModel.childIndex(model, item) };
				Object[] childs = { item };

				TreeModelEvent e = new TreeModelEvent(this, path, indices,
						childs);

				if (batchDepth == 0) {
					fireNodesRemoved(e);

					if (TreeModelHelper.FLAG == 0) {
						continue;
					}
				}
				pendingEvents.add(new PendingEvent(e, (byte) 0));

			}

			path = model.helper.pathOf(newPath.last());

			for (iter = newPath.iterator(); iter.hasNext(); iter.advance()) {
				Item item = iter.next();
				int[] indices = { TreeModel.insertedIndex(model, item) };
				Object[] childs = { item };

				TreeModelEvent e = new TreeModelEvent(this, path, indices,
						childs);

				// Outside a batch each insertion also notifies the model, and an expanded item has
				// its whole visible subtree announced as well.
				if (batchDepth == 0) {
					fireNodesInserted(e);

					model.notifyChanged();
				} else {
					pendingEvents.add(new PendingEvent(e, (byte) 1));
				}

				if (model.helper.isExpanded(item)) {
					fireSubtreeInserted(item);
				}
			}

			break;
		}

		// Kind 4 is ignored until the model is ready; once ready it shares the kind 2 handling.
		case 4:
			if (!TreeModel.isReady(model)) {
				break;
			}
			// fall through
		case 2: { // item changed, or reparented once the model is ready
			Item item = (Item) change.getPayload();
			Object[] path = model.helper.pathOf(item);
			int[] indices = new int[1];
			Object[] childs = new Object[1];

			// Only kind 2 can reach this branch, and before the model is ready it is reported as a
			// plain node change at the item's index.
			if (!TreeModel.isReady(model)) {
				indices[0] = TreeModel.indexOf(model, item);
				childs[0] = item;

				TreeModelEvent e = new TreeModelEvent(this, path, indices,
						childs);

				if (batchDepth == 0) {
					fireNodesChanged(e);

					if (TreeModelHelper.FLAG == 0) {
						break;
					}
				}
				pendingEvents.add(new PendingEvent(e, (byte) 2));

				break;
			}

			// reparenting is technically a removed and an added event

			model.attachItem(item);

			// Once ready, the item is reattached and reported as removed at childIndex and then
			// inserted at insertedIndex, both under the path computed before attachItem.
			indices[0] = TreeModel.childIndex(model, item);
			childs[0] = item;

			TreeModelEvent e = new TreeModelEvent(this, path, indices, childs);

			if (batchDepth == 0) {
				fireNodesRemoved(e);
			} else {
				pendingEvents.add(new PendingEvent(e, (byte) 0));
			}
			indices = new int[1];
			childs = new Object[1];
			indices[0] = TreeModel.insertedIndex(model, item);
			childs[0] = item;

			e = new TreeModelEvent(this, path, indices, childs);

			if (batchDepth == 0) {
				fireNodesInserted(e);

				model.notifyChanged();

				if (TreeModelHelper.FLAG == 0) {
					break;
				}
			}
			pendingEvents.add(new PendingEvent(e, (byte) 1));

			break;
		}

		default:
			break;
		}
	}

	/**
	 * Announces each child of the item's inner node depth first, descending only into expanded
	 * children; the events are queued instead while a batch is open.
	 */
	private void fireSubtreeInserted(Item item) {
		GraphNode node = model.helper.getInnerNode(item);
		Object[] path = model.helper.pathOf(node);
		int[] indices = new int[1];
		Object[] childs = new Object[1];

		for (ItemIterator iter = node.childIterator(); iter.hasNext(); iter.advance()) {
			Item child = iter.next();
			indices[0] = TreeModel.indexOf(model, child);
			childs[0] = child;

			TreeModelEvent e = new TreeModelEvent(this, path, indices, childs);

			if (batchDepth == 0) {
				fireNodesInserted(e);
			} else {
				pendingEvents.add(new PendingEvent(e, (byte) 1));
			}

			if (model.helper.isExpanded(child)) {
				fireSubtreeInserted(child);
			}
		}

	}

	/**
	 * Returns early without listeners; otherwise the loop runs over an array snapshot of the
	 * listener list.
	 */
	private void fireNodesRemoved(TreeModelEvent e) {
		if (model.listeners == null || model.listeners.isEmpty()) {
			return;
		}
		TreeModelListener[] l = new TreeModelListener[model.listeners.size()];
		model.listeners.toArray(l);
		for (int i = 0; i < l.length; i++) {
			l[i].treeNodesRemoved(e);
		}
	}

	private void fireStructureChanged(TreeModelEvent e) {
		if (model.listeners == null || model.listeners.isEmpty()) {
			return;
		}
		TreeModelListener[] l = new TreeModelListener[model.listeners.size()];
		model.listeners.toArray(l);
		for (int i = 0; i < l.length; i++) {
			l[i].treeStructureChanged(e);
		}
	}

	private void fireNodesChanged(TreeModelEvent e) {
		if (model.listeners == null || model.listeners.isEmpty()) {
			return;
		}
		TreeModelListener[] l = new TreeModelListener[model.listeners.size()];
		model.listeners.toArray(l);
		for (int i = 0; i < l.length; i++) {
			l[i].treeNodesChanged(e);
		}
	}

	private void fireNodesInserted(TreeModelEvent e) {
		if (model.listeners == null || model.listeners.isEmpty()) {
			return;
		}
		TreeModelListener[] l = new TreeModelListener[model.listeners.size()];
		model.listeners.toArray(l);
		for (int i = 0; i < l.length; i++) {
			l[i].treeNodesInserted(e);
		}
	}

}
