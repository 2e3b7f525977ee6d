/*
 * Changes a small graph, then checks that edit objects undo and redo edge endpoints, edge
 * direction, edge insertion, edge ownership and group folding. It then drains several item queues
 * over four nodes and three edges and compares the order they hand items out. ends renders an edge
 * through the node array, and names turns each queued item into a fixed label by its position in
 * the list of all items.
 */
package graph.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import tree.model.GroupHierarchy;
import tree.model.TreeModelHelper;
import u.graph.Edge;
import u.graph.Graph;
import u.graph.Node;

public class EditsAndQueuesTest {
    /**
     * Gives "s>t", where s and t are the positions of the source and target in n, so "0>1" means
     * n[0] to n[1].
     */
    private static String ends(Edge e, Node[] n) {
        List l = Arrays.asList(n);
        return l.indexOf(e.source()) + ">" + l.indexOf(e.target());
    }

    @Test
    public void editsUndoAndRedo() {
        Graph g = new Graph();
        Node[] n = {g.createNode(), g.createNode(), g.createNode(), g.createNode()};
        Edge e = g.createEdge(n[0], n[1]);
        // The edit is built while e still runs 0>1, so undo is expected to restore that and redo
        // the later 2>3.
        GraphEdit bend = new BendEdit(g, e);
        g.changeEdge(e, n[2], n[3]);
        bend.undo();
        assertEquals("0>1", ends(e, n));
        bend.redo();
        assertEquals("2>3", ends(e, n));
        // Undo of this edit is expected to swap the endpoints, 2>3 becoming 3>2, and redo swaps
        // them back.
        GraphEdit toggle = new ToggleEdit(g, e);
        toggle.undo();
        assertEquals("3>2", ends(e, n));
        toggle.redo();
        assertEquals("2>3", ends(e, n));
        // Here redo removes the edge and undo restores the same edge with its 2>3 endpoints.
        GraphEdit insert = new InsertEdgeEdit(g, e);
        insert.redo();
        assertEquals(0, g.edgeCount());
        insert.undo();
        assertEquals(1, g.edgeCount());
        assertEquals("2>3", ends(e, n));
        g.createEdge(n[1], n[0]);
        GraphEdit owner = new NodeOwnerEdit(g);
        owner.undo();
        assertEquals(1, g.edgeCount());
        owner.redo();
        assertEquals(2, g.edgeCount());

        GroupHierarchy h = new GroupHierarchy();
        Graph inner = new Graph();
        h.convertToFolder(n[0], inner);
        // The fold edit captures n[0] while it is a folder over inner, so undo must bring back
        // that same inner graph.
        GraphEdit fold = new GroupFoldEdit(n[0], h);
        h.convertToGroup(n[0]);
        fold.undo();
        assertSame(inner, h.getInnerGraph(n[0]));
        fold.redo();
        assertTrue(h.isGroupNode(n[0]));
    }

    @Test
    public void queuesGiveItemsOneByOne() {
        DiagramGraph d = new DiagramGraph();
        graph.base.Node n1 = d.createNode(), g = d.createNode(), c = d.createNode(),
                n2 = d.createNode();
        graph.base.Edge e0 = d.createEdge(n1, g), e1 = d.createEdge(c, n2),
                e2 = d.createEdge(n2, n1);
        List all = Arrays.asList(new Object[] {n1, g, c, n2, e0, e1, e2});
        int both = QueueBase.NODES | QueueBase.EDGES;
        // Asked for both kinds, CellQueue is expected to yield the edges only, forward as e0 e1 e2
        // and backward as e2 e1 e0.
        assertEquals("e0 e1 e2", names(new CellQueue(d, both, true), all));
        assertEquals("e2 e1 e0", names(new CellQueue(d, both, false), all));
        // The string "x" is skipped, and after two next calls n2 is still unread, so the queue
        // pulls from the iterator one item at a time.
        Iterator src = Arrays.asList(new Object[] {n1, "x", e0, n2}).iterator();
        QueueBase q = new IteratorQueue(d, src, both, true);
        assertEquals(n1, q.next());
        assertEquals(e0, q.next());
        assertTrue(src.hasNext());
        src = Arrays.asList(new Object[] {n1, e0, n2}).iterator();
        // With only NODES in the mask, e0 is dropped.
        assertEquals("n1 n2", names(new IteratorQueue(d, src, QueueBase.NODES, true), all));

        TreeModelHelper h = new TreeModelHelper();
        h.addToGroup(g, c);
        ItemQueue nodes = new NodeQueue(d, h, both);
        assertEquals("n1 g c n2", names(nodes, all));
        // One bit is set for each of the four nodes handed out.
        assertEquals(4, nodes.visited.cardinality());
        assertEquals("e0 n1 g e2 c n2 e1", names(new GroupedQueue(d, h, both), all));
    }

    /**
     * Drains q and joins the labels; an item missing from all gives index -1 and throws.
     */
    private static String names(QueueBase q, List all) {
        String[] names = {"n1", "g", "c", "n2", "e0", "e1", "e2"};
        String s = "";
        while (q.hasNext()) {
            s += " " + names[all.indexOf(q.next())];
        }
        return s.trim();
    }
}
