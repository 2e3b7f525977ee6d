package graph.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph. Nodes and edges are created through the graph and are
 * listed by nodes() and edges() in creation order.
 */
public class Graph {
    private final List nodeList = new ArrayList();
    private final List edgeList = new ArrayList();

    public Node createNode() {
        Node n = new Node();
        n.index = nodeList.size();
        nodeList.add(n);
        return n;
    }

    public Edge createEdge(final Node source, final Node target) {
        Edge e = new Edge(this, source, target);
        edgeList.add(e);
        return e;
    }

    /** Removes the node and every edge at it. */
    public void removeNode(final Node n) {
        for (int i = edgeList.size() - 1; i >= 0; i--) {
            Edge e = (Edge) edgeList.get(i);
            if (e.source() == n || e.target() == n) {
                edgeList.remove(i);
            }
        }
        nodeList.remove(n.index);
        for (int i = n.index; i < nodeList.size(); i++) {
            ((Node) nodeList.get(i)).index = i;
        }
    }

    public void removeEdge(final Edge e) {
        edgeList.remove(e);
    }

    public int nodeCount() {
        return nodeList.size();
    }

    public int edgeCount() {
        return edgeList.size();
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodeList);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edgeList);
    }
}
