/*
 * Walks the edges leaving an item in a tree view, stepping down through items that are not
 * expanded, so each reported item is the first expanded or edge-less one along a first-edge chain.
 * The constructor seeds currentEdge from firstEdge. advance then maps each reached item to its
 * proxy through the helper's item map and sets currentItem, reached and nextEdge, fields inherited
 * from EdgeIteratorBase.
 */
package tree.model;

import u.graph.Edge;
import u.graph.Item;

final class EdgeIterator extends EdgeIteratorBase {
	private final TreeModelHelper helper;

	EdgeIterator(TreeModelHelper helper, Item item) {
		super(helper, item);
		this.helper = helper;

		// The helper field must be assigned before this call, because firstEdge reads it.
		currentEdge = firstEdge(item);
	}

	/**
	 * Starts at the item's first edge and keeps taking the first edge of the far item while that
	 * item has edges and its proxy is missing or not expanded; returns null when the item itself
	 * has no edges.
	 */
	Edge firstEdge(Item item) {
		Item otherItem;
		Edge e;

		TreeModelHelper.getItemMap(helper).get(item);

		e = null;

		// follows the first edges until an item without edges or an
		// expanded item is reached
		if (item.getEdgeCount() > 0) {
			e = item.getFirstEdge();
			otherItem = e.getOtherItem();

			Item otherItemProxy = (Item) TreeModelHelper.getItemMap(helper).get(
					otherItem);

			while (otherItem.getEdgeCount() > 0
					&& (otherItemProxy == null || !helper.isExpanded(otherItemProxy))) {
				e = otherItem.getFirstEdge();
				otherItem = e.getOtherItem();
				otherItemProxy = (Item) TreeModelHelper.getItemMap(helper).get(
						otherItem);
				if (TreeModelHelper.FLAG != 0) {
					break;
				}
			}
		}

		return e;
	}

	Edge nextEdge(Edge e) {
		return e.getNextEdge();
	}

	void advance() {
		Item item;
		Item otherItem;

		// With no current edge the walk resumes from nextEdge, and meeting endMarker clears
		// currentItem and reached.
		if (currentEdge == null) {
			if (nextEdge == endMarker) {
				currentItem = null;
				reached = false;

				if (TreeModelHelper.FLAG == 0) {
					return;
				}
			}

			currentEdge = nextEdge;
			otherItem = currentEdge.getOtherItem();

			currentItem = (Item) TreeModelHelper.getItemMap(helper).get(
					otherItem);
			reached = true;

			nextEdge = currentEdge.getEdgeTable().getNextEdgeFrom();
			currentEdge = nextEdge(currentEdge);

			return;
		}

		item = currentEdge.getOtherItem();

		// A collapsed item that has edges is skipped by jumping down its first-edge chain.
		if (item.getEdgeCount() > 0) {

			Item itemProxy = (Item) TreeModelHelper.getItemMap(helper).get(item);

			if (!helper.isExpanded(itemProxy)) {
				currentEdge = firstEdge(item);
			}
		}

		otherItem = currentEdge.getOtherItem();
		currentItem = (Item) TreeModelHelper.getItemMap(helper).get(otherItem);
		reached = true;

		// nextEdge is read from the edge table before currentEdge moves on to its following edge.
		nextEdge = currentEdge.getEdgeTable().getNextEdgeFrom();
		currentEdge = nextEdge(currentEdge);
	}

}
