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

/**
 * The shapes of items and of the node realizers it initializes; an item without one is a
 * rectangle. A shared service.
 */
class ShapeRegistry implements Aq, Qo, h, GF {
	private final Map shapes = new HashMap();

	ShapeRegistry(ServiceRegistry services) {
		services.getMap().put(ShapeRegistry.class, this);
	}

	void register(Object owner, ItemShape shape) {
		shapes.put(owner, shape);
	}

	/** The shape registered for the owner, or null. */
	ItemShape kindOf(Object owner) {
		return (ItemShape) shapes.get(owner);
	}

	/** The outline of the item's shape at its current bounds. */
	Shape shapeOf(LayoutItem item) {
		ItemShape s = kindOf(item);
		return (s == null ? ItemShape.RECTANGLE : s).outline(item.currentBounds());
	}

	/** A realizer set up with this registry gets the rectangle unless it has a shape. */
	public void initialize(ConfigurableNodeRealizer r) {
		if (kindOf(r) == null) {
			register(r, ItemShape.RECTANGLE);
		}
	}
}
