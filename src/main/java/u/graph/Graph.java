package u.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph that records its state after every change, so revertState() and
 * restoreState() can step back and forward through those states. A change made after stepping
 * back drops the states ahead of it.
 */
public class Graph {
    final List nodes = new ArrayList();
    final List edges = new ArrayList();

    /** Recorded states: {nodes, edges, the ends of each edge}. */
    private final List states = new ArrayList();
    private int state;

    public Graph() {
        states.add(snapshot());
    }

    Node newNode() {
        return new Node();
    }

    public Node createNode() {
        Node n = newNode();
        n.graph = this;
        nodes.add(n);
        record();
        return n;
    }

    public Edge createEdge(final Node source, final Node target) {
        Edge e = new Edge(source, target);
        edges.add(e);
        record();
        return e;
    }

    public int nodeCount() {
        return nodes.size();
    }

    public int edgeCount() {
        return edges.size();
    }

    /** Takes the edge out; the edge keeps its ends. */
    public void removeEdge(final Edge e) {
        edges.remove(e);
        record();
    }

    /** Puts a removed edge back, on the ends it kept. */
    public void reInsertEdge(final Edge e) {
        edges.add(e);
        record();
    }

    public void changeEdge(final Edge e, final Node source, final Node target) {
        e.source = source;
        e.target = target;
        record();
    }

    public void reverseEdge(final Edge e) {
        changeEdge(e, e.target, e.source);
    }

    /** Every edge, then every node, each in the order they were added. */
    public Cursor elements() {
        List l = new ArrayList(edges);
        l.addAll(nodes);
        return new Cursor(l);
    }

    /** Steps back to the previous recorded state. */
    public void revertState() {
        if (state > 0) {
            apply((Object[]) states.get(--state));
        }
    }

    /** Steps forward to the next recorded state, if one was stepped back from. */
    public void restoreState() {
        if (state < states.size() - 1) {
            apply((Object[]) states.get(++state));
        }
    }

    /** The edges at n: its chain of out-edges, or with outOnly false every edge at n. */
    List edgesAt(final Node n, final boolean outOnly) {
        List l = new ArrayList();
        for (int i = 0; i < edges.size(); i++) {
            Edge e = (Edge) edges.get(i);
            if (e.source == n || (!outOnly && e.target == n)) {
                l.add(e);
            }
        }
        return l;
    }

    void record() {
        while (states.size() > state + 1) {
            states.remove(states.size() - 1);
        }
        states.add(snapshot());
        state++;
    }

    private Object[] snapshot() {
        Node[] ends = new Node[2 * edges.size()];
        for (int i = 0; i < edges.size(); i++) {
            ends[2 * i] = ((Edge) edges.get(i)).source;
            ends[2 * i + 1] = ((Edge) edges.get(i)).target;
        }
        return new Object[] { new ArrayList(nodes), new ArrayList(edges), ends };
    }

    private void apply(final Object[] s) {
        nodes.clear();
        nodes.addAll((List) s[0]);
        edges.clear();
        edges.addAll((List) s[1]);
        Node[] ends = (Node[]) s[2];
        for (int i = 0; i < edges.size(); i++) {
            ((Edge) edges.get(i)).source = ends[2 * i];
            ((Edge) edges.get(i)).target = ends[2 * i + 1];
        }
    }
}
