package tree.model;

import graph.layout.ItemShape;
import graph.layout.LayoutItem;

/** Finds whether a point hits an item. */
class ShapeTool {
	final LayoutItem item;

	final ItemShape shape;

	ShapeTool(LayoutItem item, ItemShape shape) {
		this.item = item;
		this.shape = shape;
	}

	boolean hits(double x, double y) {
		return hitTest(item, x, y);
	}

	/** A point hits an item inside its bounds. */
	protected boolean hitTest(LayoutItem ii, double x, double y) {
		return ii.currentBounds().contains(x, y);
	}
}
