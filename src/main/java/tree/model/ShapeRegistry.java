package tree.model;

import graph.layout.ConfigurableNodeRealizer;
import graph.layout.ItemShape;
import graph.layout.LayoutItem;
import graph.layout.ServiceRegistry;
import java.awt.Shape;
import java.util.HashMap;
import java.util.Map;
import u.x.Aq;
import u.x.GF;
import u.x.Qo;
import u.x.h;

/** The shapes of items; an item without one is a rectangle. A shared service. */
class ShapeRegistry implements Aq, Qo, h, GF {
	private final Map shapes = new HashMap();

	ShapeRegistry(ServiceRegistry services) {
		services.getMap().put(ShapeRegistry.class, this);
	}

	void register(LayoutItem item, ItemShape shape) {
		shapes.put(item, shape);
	}

	/** The outline of the item's shape at its current bounds. */
	Shape shapeOf(LayoutItem item) {
		ItemShape s = (ItemShape) shapes.get(item);
		return (s == null ? ItemShape.RECTANGLE : s).outline(item.currentBounds());
	}

	public void initialize(ConfigurableNodeRealizer r) {
		// TODO after issue 7
	}
}
