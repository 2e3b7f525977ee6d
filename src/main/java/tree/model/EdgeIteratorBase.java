package tree.model;

import java.util.Iterator;

import u.graph.Edge;
import u.graph.EdgeTable;
import u.graph.Item;

/**
 * A cursor over the items that an item's edges reach. Each step calls advance(), which leaves
 * the item reached in currentItem; reached false means the walk has ended.
 */
abstract class EdgeIteratorBase implements Iterator {
	Edge currentEdge;
	Edge nextEdge;
	/** Where the walk would go on after the start item's chain: the end of the walk. */
	final Edge endMarker;
	Item currentItem;
	boolean reached;
	private boolean stepped;

	EdgeIteratorBase(final TreeModelHelper helper, final Item item) {
		endMarker = new EdgeTable(item).getNextEdgeFrom();
		nextEdge = endMarker;
	}

	abstract void advance();

	public boolean hasNext() {
		if (!stepped) {
			advance();
			stepped = true;
		}
		return reached;
	}

	/** The proxy of the next item reached; null for an item that has none. */
	public Object next() {
		if (!hasNext()) {
			throw new java.util.NoSuchElementException();
		}
		stepped = false;
		return currentItem;
	}
}
