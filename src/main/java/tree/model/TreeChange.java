package tree.model;

import u.graph.ItemPath;

/**
 * One change of the nested graph. Kinds: 0 inserted, 1 removed, 2 changed, 3 and 8 path moved,
 * 4 reparented, 10 begin and 11 end of a batch. The payload is an Item, or for a moved path
 * the ItemPath of the moved items, whose old parent location is the source path.
 */
public class TreeChange {
	private final int kind;
	private final Object payload;
	private final ItemPath sourcePath;

	public TreeChange(final int kind, final Object payload) {
		this(kind, payload, null);
	}

	public TreeChange(final int kind, final Object payload, final ItemPath sourcePath) {
		this.kind = kind;
		this.payload = payload;
		this.sourcePath = sourcePath;
	}

	public int getKind() {
		return kind;
	}

	public Object getPayload() {
		return payload;
	}

	/** The items from the old parent up to the top, for a moved path. */
	public ItemPath getSourcePath() {
		return sourcePath;
	}
}
