package tree.model;

import java.util.HashMap;
import java.util.Map;

import u.graph.Graph;
import u.graph.Node;

/** Tells for each node whether it is normal, a group, or a folder with an inner graph. */
public class GroupHierarchy {
	private static final Object GROUP = new Object();

	/** Node to GROUP, or to the inner graph of a folder; normal nodes are absent. */
	private final Map kinds = new HashMap();

	public boolean isGroupNode(final Node n) {
		return kinds.get(n) == GROUP;
	}

	public boolean isFolderNode(final Node n) {
		return kinds.get(n) instanceof Graph;
	}

	/** The inner graph of a folder, else null. */
	public Graph getInnerGraph(final Node n) {
		return isFolderNode(n) ? (Graph) kinds.get(n) : null;
	}

	public void convertToFolder(final Node n, final Graph inner) {
		kinds.put(n, inner);
	}

	public void convertToNormal(final Node n) {
		kinds.remove(n);
	}

	public void convertToGroup(final Node n) {
		kinds.put(n, GROUP);
	}
}
