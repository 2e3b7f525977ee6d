/*
 * Drives TreeModel through TreeModelHelper, recording each TreeModelListener event as its kind,
 * path length and child indices in one shared log. Each test adds items under the helper's root
 * graph node, fires TreeChange values through the helper and compares the log text, which take()
 * returns and then clears. Further tests walk EdgeIterator over collapsed and expanded items, and
 * use a path entry to build item paths and detach an item.
 */
package tree.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

import u.graph.GraphNode;
import u.graph.Item;
import u.graph.ItemIterator;
import u.graph.ItemPath;

public class TreeModelTest {
    private final TreeModelHelper h = new TreeModelHelper();
    private final GraphNode root = h.getRootNode();
    /**
     * Shared by the listener and take(); the field is created once per test instance, so each test
     * starts with an empty log.
     */
    private final StringBuffer log = new StringBuffer();

    private TreeModel model() {
        TreeModel m = new TreeModel(h);
        m.addTreeModelListener(new TreeModelListener() {
            // Logs entries like "ins1[0]": event kind, number of elements in the event's tree
            // path, then the child indices.
            void add(String k, TreeModelEvent e) {
                log.append(k).append(e.getTreePath().getPathCount())
                        .append(Arrays.toString(e.getChildIndices())).append(' ');
            }
            public void treeNodesChanged(TreeModelEvent e) { add("chg", e); }
            public void treeNodesInserted(TreeModelEvent e) { add("ins", e); }
            public void treeNodesRemoved(TreeModelEvent e) { add("rem", e); }
            public void treeStructureChanged(TreeModelEvent e) { add("str", e); }
        });
        return m;
    }

    private String take() {
        // Trimming drops the trailing space left by the last entry, so an empty log yields "".
        String s = log.toString().trim();
        log.setLength(0);
        return s;
    }

    @Test
    public void singleChangesReachListeners() {
        TreeModel m = model();
        Item a = h.addItem(root);
        Item b = h.addItem(root);
        // Both items land directly under the root, so each insertion has a one-element path, with
        // indices 0 and 1 in order of adding.
        assertEquals("ins1[0] ins1[1]", take());
        // the root row stands for no item: its edit reports nothing
        m.valueForPathChanged(new TreePath(root), "x");
        m.valueForPathChanged(new TreePath(new Object[] {root, a}), "x");
        h.fireChange(new TreeChange(4, a));
        // These three calls leave a single change event for a at index 0.
        assertEquals("chg1[0]", take());
        root.clear();
        h.fireChange(new TreeChange(1, a));
        h.fireChange(new TreeChange(1, b));
        // After a is removed, b moves up to index 0, so both removals report index 0.
        assertEquals("rem1[0] rem1[0]", take());
        assertFalse(m.items.containsKey(b));
        h.fireChange(new TreeChange(10, null));
        h.fireChange(new TreeChange(11, null));
        b = h.addItem(root);
        // Throws away the insertion logged for the re-added b, so only the events of the next
        // change are compared.
        take();
        h.fireChange(new TreeChange(4, b));
        assertEquals("rem1[0] ins1[0]", take());
    }

    @Test
    public void batchesFold() {
        model();
        Item a = h.addItem(root);
        // Builds a chain a > b > c > d, each item inside the previous item's inner node.
        Item b = h.addItem(h.getInnerNode(a));
        Item c = h.addItem(h.getInnerNode(b));
        Item d = h.addItem(h.getInnerNode(c));
        take();
        h.fireChange(new TreeChange(10, null));
        h.addItem(h.getInnerNode(d));
        h.addItem(h.getInnerNode(c));
        h.fireChange(new TreeChange(11, null));
        h.fireChange(new TreeChange(10, null));
        h.addItem(h.getInnerNode(a));
        h.fireChange(new TreeChange(11, null));
        // The two additions inside the first 10/11 pair come out as one structure-changed event at
        // path length 3 with no indices; the single addition under a in the second pair is an
        // insertion at index 1, after b.
        assertEquals("str3[] ins2[1]", take());
    }

    @Test
    public void movedPathReportsSubtree() {
        model();
        Item a = h.addItem(root);
        Item b = h.addItem(root);
        Item x = h.addItem(h.getInnerNode(a));
        h.setExpanded(x, true);
        h.addItem(h.getInnerNode(x));
        h.addItem(h.getInnerNode(x));
        take();
        ItemPath moved = new ItemPath();
        moved.add(x);
        ItemPath from = new ItemPath();
        from.add(b);
        h.fireChange(new TreeChange(3, moved, from));
        // x is removed at depth 2 and inserted at depth 2, and because x was expanded its two
        // children follow as insertions at depth 3, indices 0 and 1.
        assertEquals("rem2[0] ins2[0] ins3[0] ins3[1]", take());
    }

    @Test
    public void edgeIteratorPassesCollapsedItems() {
        Item[] n = new Item[6];
        for (int i = 0; i < n.length; i++) {
            n[i] = h.addItem(root);
        }
        root.createEdge(n[0], n[1]);
        root.createEdge(n[0], n[2]);
        root.createEdge(n[2], n[3]);
        root.createEdge(n[2], n[4]);
        root.createEdge(n[0], n[5]);
        // Edges run n0→n1, n0→n2, n2→n3, n2→n4, n0→n5; while n2 is collapsed the walk from n0
        // gives n3 and n4 in n2's place.
        assertEquals("1 3 4 5", walk(n));
        h.setExpanded(n[2], true);
        // Once n2 is expanded it is reported itself and its own targets are left out.
        assertEquals("1 2 5", walk(n));
    }

    private String walk(Item[] n) {
        String s = "";
        for (EdgeIterator it = new EdgeIterator(h, n[0]); it.hasNext();) {
            // Records each visited item as its index in n, giving a string such as "1 2 5".
            s += " " + Arrays.asList(n).indexOf(it.next());
        }
        return s.trim();
    }

    @Test
    public void pathEntryBuildsPathAndDetaches() {
        Item a = h.addItem(root);
        Item other = h.addItem(root);
        Item b = h.addItem(h.getInnerNode(a));
        Item c = h.addItem(h.getInnerNode(b));
        Item d = h.addItem(h.getInnerNode(b));
        // The path for c, leaf first, is c, b, a from the root entry and stops at b when the entry
        // is a's inner node.
        assertEquals("[2, 1, 0]", items(TreeModelHelper.getPathEntry(h, root).buildPath(c), a, b, c));
        assertEquals("[2, 1]", items(TreeModelHelper.getPathEntry(h, h.getInnerNode(a)).buildPath(c), a, b, c));
        // an item whose chain of levels ends before the root has no path
        assertNull(TreeModelHelper.getPathEntry(h, root).buildPath(h.addItem(h.getInnerNode(new Item()))));
        h.setHandle(root.createEdge(a, other), new Handle(c, null));
        h.setHandle(root.createEdge(other, a), new Handle(null, d));
        h.setHandle(h.getInnerNode(a).createEdge(b, b), new Handle(null, c));
        h.setExpanded(c, true);
        GraphNode inner = h.getInnerNode(c);
        h.addItem(inner);
        // Of the three handles, two name c and one names d; the counts below match removing
        // exactly the edges whose handles name c, besides collapsing c and emptying its inner
        // node.
        TreeModelHelper.getPathEntry(h, h.getInnerNode(b)).detach(c);
        assertFalse(h.isExpanded(c));
        assertEquals(0, inner.nodeCount());
        assertEquals(1, root.edgeCount());
        assertEquals(0, h.getInnerNode(a).edgeCount());
    }

    private String items(ItemPath p, Item a, Item b, Item c) {
        String s = "";
        for (ItemIterator it = p.iterator(); it.hasNext(); it.advance()) {
            // Prints each path element as its index among a, b and c; substring(2) drops the
            // leading ", ".
            s += ", " + Arrays.asList(new Item[] {a, b, c}).indexOf(it.next());
        }
        return "[" + s.substring(2) + "]";
    }
}
