package tree.model;

import graph.layout.ItemShape;
import graph.layout.LayoutItem;

/** Finds whether a point hits an item. */
class ShapeTool {
	/** The item and shape are not kept: hitTest is handed the item it tests. */
	ShapeTool(LayoutItem item, ItemShape shape) {
	}

	/** A point hits an item inside its bounds. */
	protected boolean hitTest(LayoutItem item, double x, double y) {
		return item.currentBounds().contains(x, y);
	}
}
