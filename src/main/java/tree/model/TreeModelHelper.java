package tree.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import graph.base.NodeCursor;
import graph.layout.DiagramGraph;
import u.graph.Edge;
import u.graph.GraphNode;
import u.graph.Item;
import u.graph.ItemIterator;
import u.graph.ItemPath;

/**
 * The bridge between the nested graph and its tree model. Each item may own an inner node, the
 * level it opens into when expanded; one PathEntry per node links it to that item. The helper
 * also keeps the tree's proxy for each item, the handles of edges drawn for deeper items, and
 * hands its changes to the registered handlers.
 */
public class TreeModelHelper {
	/** Debug switch read by the tree model; it stays 0. */
	public static int FLAG;

	private final GraphNode root = new GraphNode();

	/** Graph item to the item that stands for it in the tree. */
	private final Map itemMap = new HashMap();

	private final Set expanded = new HashSet();

	/** GraphNode to its PathEntry. */
	private final Map entries = new HashMap();

	/** Item to its inner node. */
	private final Map inner = new HashMap();

	/** Edge to its Handle. */
	private final Map handles = new HashMap();

	private final List handlers = new ArrayList();

	/** Diagram to its root node, and back. */
	private final Map roots = new HashMap();
	private final Map diagrams = new HashMap();

	/** Group node to the list of its diagram nodes; the nodes that are in a group. */
	private final Map members = new HashMap();
	private final Set grouped = new HashSet();

	public TreeModelHelper() {
		entries.put(root, new PathEntry(this, root, null));
	}

	static Map getItemMap(final TreeModelHelper h) {
		return h.itemMap;
	}

	static PathEntry getPathEntry(final TreeModelHelper h, final GraphNode n) {
		return (PathEntry) h.entries.get(n);
	}

	static Handle handleOf(final TreeModelHelper h, final Edge e) {
		return (Handle) h.handles.get(e);
	}

	public void addChangeHandler(final ChangeHandler c) {
		handlers.add(c);
	}

	/** Hands the change to every registered handler. */
	public void fireChange(final TreeChange c) {
		Object[] l = handlers.toArray();
		for (int i = 0; i < l.length; i++) {
			((ChangeHandler) l[i]).handleEvent(c);
		}
	}

	/** Creates an item in the given node, standing for itself in the tree, and reports it. */
	public Item addItem(final GraphNode parent) {
		Item item = (Item) parent.createNode();
		itemMap.put(item, item);
		fireChange(new TreeChange(0, item));
		return item;
	}

	public void setExpanded(final Item item, final boolean b) {
		if (b) {
			expanded.add(item);
		} else {
			expanded.remove(item);
		}
	}

	public void setHandle(final Edge e, final Handle h) {
		handles.put(e, h);
	}

	/** False for null. */
	public boolean isExpanded(final Item item) {
		return expanded.contains(item);
	}

	public GraphNode getRootNode() {
		return root;
	}

	/** The item that stands for n in its parent; null for the root. */
	public Item getItemOf(final GraphNode n) {
		return getPathEntry(this, n).getItem();
	}

	public GraphNode getParentNode(final GraphNode n) {
		return getPathEntry(this, n).getParentNode();
	}

	/** The item's inner node, made on first use. */
	public GraphNode getInnerNode(final Item item) {
		GraphNode n = (GraphNode) inner.get(item);
		if (n == null) {
			n = new GraphNode();
			inner.put(item, n);
			entries.put(n, new PathEntry(this, n, item));
		}
		return n;
	}

	/** Forgets the item: its proxy, its expanded state and its inner node. */
	public void removeItem(final Item item) {
		itemMap.remove(item);
		expanded.remove(item);
		entries.remove(inner.remove(item));
	}

	/** The deepest node that is an ancestor of both (a node is its own ancestor). */
	public GraphNode commonAncestor(final GraphNode a, final GraphNode b) {
		Set up = new HashSet();
		for (GraphNode n = a; n != null; n = getParentNode(n)) {
			up.add(n);
		}
		GraphNode n = b;
		while (!up.contains(n)) {
			n = getParentNode(n);
		}
		return n;
	}

	/**
	 * The tree path of a node: the root, then the items from the top down to the node's item.
	 * For an item, the path of the node that holds it.
	 */
	public Object[] pathOf(final Object o) {
		GraphNode n = o instanceof Item ? ((Item) o).getNode() : (GraphNode) o;
		List l = new ArrayList();
		for (; n != root; n = getParentNode(n)) {
			l.add(0, getItemOf(n));
		}
		l.add(0, root);
		return l.toArray();
	}

	/** The items of a path listed bottom-up, top first, led by the root when withRoot is set. */
	public Object[] toPath(final ItemPath p, final boolean withRoot) {
		List l = new ArrayList();
		for (ItemIterator it = p.iterator(); it.hasNext(); it.advance()) {
			l.add(0, it.next());
		}
		if (withRoot) {
			l.add(0, root);
		}
		return l.toArray();
	}

	/** The root of the diagram's node hierarchy: above every node that is in no group. */
	public graph.base.Node getRootNode(final DiagramGraph d) {
		graph.base.Node r = (graph.base.Node) roots.get(d);
		if (r == null) {
			r = new graph.base.Node();
			roots.put(d, r);
			diagrams.put(r, d);
		}
		return r;
	}

	/** Puts a diagram node into a group node. */
	public void addToGroup(final graph.base.Node group, final graph.base.Node n) {
		List l = (List) members.get(group);
		if (l == null) {
			l = new ArrayList();
			members.put(group, l);
		}
		l.add(n);
		grouped.add(n);
	}

	/** A group node's members; for a diagram's root, its nodes in no group, read one at a time. */
	private Iterator childrenOf(final graph.base.Node n) {
		DiagramGraph d = (DiagramGraph) diagrams.get(n);
		if (d == null) {
			List l = (List) members.get(n);
			return l == null ? new ArrayList().iterator() : l.iterator();
		}
		final NodeCursor c = d.nodes();
		return new Iterator() {
			public boolean hasNext() {
				while (c.valid() && grouped.contains(c.node())) {
					c.next();
				}
				return c.valid();
			}

			public Object next() {
				if (!hasNext()) {
					throw new java.util.NoSuchElementException();
				}
				Object o = c.node();
				c.next();
				return o;
			}
		};
	}

	/** The nodes below n, each before its members, read one at a time. */
	public Iterator nodeIterator(final graph.base.Node n) {
		final List stack = new ArrayList();
		stack.add(childrenOf(n));
		return new Iterator() {
			public boolean hasNext() {
				while (!stack.isEmpty() && !((Iterator) stack.get(stack.size() - 1)).hasNext()) {
					stack.remove(stack.size() - 1);
				}
				return !stack.isEmpty();
			}

			public Object next() {
				if (!hasNext()) {
					throw new java.util.NoSuchElementException();
				}
				graph.base.Node c = (graph.base.Node) ((Iterator) stack.get(stack.size() - 1)).next();
				stack.add(childrenOf(c));
				return c;
			}
		};
	}

	public boolean isGroupNode(final graph.base.Node n) {
		return childrenOf(n).hasNext();
	}
}
