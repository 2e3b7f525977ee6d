package u.graph;

import java.util.ArrayList;
import java.util.List;

/** An element of one level ({@link GraphNode}) of the nested graph. */
public class Item extends Node {
    /** The level that holds this item. */
    public GraphNode getNode() {
        return (GraphNode) graph;
    }

    /** The length of this item's chain of out-edges. */
    public int getEdgeCount() {
        return graph.edgesAt(this, true).size();
    }

    public Edge getFirstEdge() {
        List l = graph.edgesAt(this, true);
        return l.isEmpty() ? null : (Edge) l.get(0);
    }

    /** Every edge at this item, in or out. */
    public EdgeList getEdges() {
        return new EdgeList(graph.edgesAt(this, false));
    }
}
