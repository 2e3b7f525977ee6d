/*
 * Hit-tests a layout item by fetching its shape from the shared registry and checking whether the
 * shape contains the point.
 */
package tree.model;

import graph.layout.ItemShape;
import graph.layout.LayoutItem;

class ShapeHitTool extends ShapeTool {
	private final ShapeRegistry registry;

	ShapeHitTool(ShapeRegistry registry, LayoutItem item, ItemShape s) {
		super(item, s);
		this.registry = registry;
	}

	protected boolean hitTest(LayoutItem item, double x, double y) {
		return registry.shapeOf(item).contains(x, y);
	}
}
