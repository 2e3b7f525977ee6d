package tree.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import u.graph.GraphNode;
import u.graph.Item;
import u.graph.ItemIterator;

/**
 * A Swing tree model over the nested graph of a helper: the root is the helper's root node, the
 * children of a node are its items and an expanded item shows the items of its inner node. The
 * model listens to the helper's changes and turns them into tree events.
 */
public class TreeModel implements javax.swing.tree.TreeModel {
	final TreeModelHelper helper;

	final List listeners = new ArrayList();

	/** The level and index at which the tree last saw each item. */
	final Map items = new HashMap();

	/** Set once a first set of changes has been applied. */
	private boolean ready;

	public TreeModel(final TreeModelHelper helper) {
		this.helper = helper;
		helper.addChangeHandler(new TreeEventDispatcher(this));
	}

	/**
	 * The item's index under its parent now, recorded as the one the tree sees; the siblings the
	 * tree saw at that index or after move one up.
	 */
	static int insertedIndex(final TreeModel m, final Item item) {
		int i = indexOf(m, item);
		m.shift(item.getNode(), i, 1);
		m.record(item, i);
		return i;
	}

	/**
	 * The index the tree last saw the item at, else its index now. The item is reported as leaving
	 * there, so the siblings the tree saw after it move one down.
	 */
	static int childIndex(final TreeModel m, final Item item) {
		Object[] seen = (Object[]) m.items.remove(item);
		if (seen == null) {
			return indexOf(m, item);
		}
		int i = ((Integer) seen[1]).intValue();
		m.shift(seen[0], i + 1, -1);
		return i;
	}

	/** The item's index under its parent now. */
	static int indexOf(final TreeModel m, final Item item) {
		int i = 0;
		for (ItemIterator it = item.getNode().childIterator(); it.hasNext(); it.advance(), i++) {
			if (it.next() == item) {
				return i;
			}
		}
		return -1;
	}

	private void record(final Item item, final int index) {
		items.put(item, new Object[] {item.getNode(), new Integer(index)});
	}

	/** Moves by delta the indices the tree saw in the level from the given index on. */
	private void shift(final Object level, final int from, final int delta) {
		for (Iterator it = items.values().iterator(); it.hasNext();) {
			Object[] seen = (Object[]) it.next();
			int i = ((Integer) seen[1]).intValue();
			if (seen[0] == level && i >= from) {
				seen[1] = new Integer(i + delta);
			}
		}
	}

	static boolean isReady(final TreeModel m) {
		return m.ready;
	}

	/** Makes sure the tree has an index for the item. */
	void attachItem(final Item item) {
		if (!items.containsKey(item)) {
			record(item, indexOf(this, item));
		}
	}

	/** The changes were applied: the model's first build is done. */
	void notifyChanged() {
		ready = true;
	}

	public Object getRoot() {
		return helper.getRootNode();
	}

	private GraphNode level(final Object parent) {
		if (parent instanceof Item) {
			return helper.isExpanded((Item) parent) ? helper.getInnerNode((Item) parent) : null;
		}
		return (GraphNode) parent;
	}

	public Object getChild(final Object parent, final int index) {
		ItemIterator it = level(parent).childIterator();
		for (int i = 0; i < index; i++) {
			it.advance();
		}
		record(it.next(), index);
		return it.next();
	}

	public int getChildCount(final Object parent) {
		GraphNode n = level(parent);
		return n == null ? 0 : n.nodeCount();
	}

	public boolean isLeaf(final Object node) {
		return getChildCount(node) == 0;
	}

	/** Reports the item at the path as changed; the root stands for no item. */
	public void valueForPathChanged(final TreePath path, final Object newValue) {
		if (path.getLastPathComponent() instanceof Item) {
			helper.fireChange(new TreeChange(2, path.getLastPathComponent()));
		}
	}

	public int getIndexOfChild(final Object parent, final Object child) {
		if (!(child instanceof Item) || level(parent) != ((Item) child).getNode()) {
			return -1;
		}
		return indexOf(this, (Item) child);
	}

	public void addTreeModelListener(final TreeModelListener l) {
		listeners.add(l);
	}

	public void removeTreeModelListener(final TreeModelListener l) {
		listeners.remove(l);
	}
}
