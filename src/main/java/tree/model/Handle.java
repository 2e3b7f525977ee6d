package tree.model;

import u.graph.Item;

/** For an edge drawn at an ancestor level, the deep end items it stands for. */
public class Handle {
	private final Item source;
	private final Item target;

	public Handle(final Item source, final Item target) {
		this.source = source;
		this.target = target;
	}

	public Item getSource() {
		return source;
	}

	public Item getTarget() {
		return target;
	}
}
