package tree.model;

import graph.layout.LayoutItem;

/** The controller of the user's interaction with one item. */
public class Interaction {
	final LayoutItem item;

	public Interaction(LayoutItem item) {
		this.item = item;
	}
}
