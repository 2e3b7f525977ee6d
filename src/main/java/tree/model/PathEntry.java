/*
 * Records, for a graph node, the item that contains it, so entries chain upward through
 * getParentEntry via the helper's node-to-entry lookup. buildPath collects items from a given item
 * up to this entry's node. detach removes an item: an expanded item is first emptied and removed,
 * then edges whose handles touch the item are deleted level by level up the ancestors.
 */
package tree.model;

import u.graph.Edge;
import u.graph.EdgeList;
import u.graph.GraphNode;
import u.graph.Item;
import u.graph.ItemPath;

class PathEntry {
	GraphNode node;
	Item item;
	private final TreeModelHelper helper;
	
	PathEntry(TreeModelHelper helper, GraphNode node, Item item) {
		this.helper = helper;
		this.node = node;
		this.item = item;
	}

	/**
	 * The parent node is the node that owns the containing item; a null item marks the top entry.
	 */
	GraphNode getParentNode() {
		return item != null ? item.getNode() : null;
	}

	PathEntry getParentEntry() {
		GraphNode pn = getParentNode();
		return pn != null ? TreeModelHelper.getPathEntry(helper, pn) : null;
	}

	GraphNode getNode() {
		return node;
	}

	Item getItem() {
		return item;
	}

	/**
	 * Adds the item, then the item of each node met while climbing the helper's parent links,
	 * stopping at this node or the root. For example, an item on node C whose parent B sits under
	 * this node A gives [item, itemOf(C), itemOf(B)]. Returns null only when the climb reaches a
	 * null parent.
	 */
	ItemPath buildPath(Item item) {
		if (item.getNode() == node) {
			ItemPath p = new ItemPath();
			p.add(item);
			return p;
		}

		GraphNode n = item.getNode();

		ItemPath p = new ItemPath();
		p.add(item);

		while (n != null && n != node && n != helper.getRootNode()) {
			p.add(helper.getItemOf(n));

			n = helper.getParentNode(n);

			if (TreeModelHelper.FLAG != 0) {
				break;
			}
		}

		if (n != null) {
			return p;
		}

		return null;
	}

	/**
	 * For an expanded item the inner node is cleared and the item removed from the helper before
	 * the call repeats; ending that repetition relies on isExpanded being false after removeItem.
	 */
	void detach(Item item) {

		if (helper.isExpanded(item)) {

			GraphNode n = helper.getInnerNode(item);

			n.clear();

			helper.removeItem(item);

			detach(item);

			return;
		}

		Item parent = getItem();
		PathEntry parentEntry = getParentEntry();

		// removes the edges whose handles end at the item from all ancestors
		while (parentEntry != null) {
			GraphNode parentNode = parent.getNode();

			for (EdgeList e = parent.getEdges(); e.hasNext();) {
				Edge edge = (Edge) e.next();

				Handle hdl = TreeModelHelper.handleOf(helper, edge);

				// Edges without a handle, or whose handle neither starts nor ends at the item, are
				// kept; the list is advanced in both branches so each edge is visited once.
				if (hdl == null
						|| (hdl.getSource() != item && hdl.getTarget() != item)) {
					e.advance();
					if (TreeModelHelper.FLAG != 0) {
						break;
					}
					continue;
				}

				parentNode.removeEdge(edge);
				e.advance();
				if (TreeModelHelper.FLAG != 0) {
					break;
				}
			}

			if (TreeModelHelper.FLAG != 0) {
				break;
			}

			// Moves up one level: the next pass scans the edges of the parent entry's item.
			parent = parentEntry.getItem();
			parentEntry = parentEntry.getParentEntry();
		}
	}

}
