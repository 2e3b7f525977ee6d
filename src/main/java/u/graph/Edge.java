package u.graph;

/**
 * A directed edge of a {@link Graph}. The out-edges of a node, in the graph's edge order, form
 * that node's chain: getNextEdge() steps along it and getEdgeTable() is the chain itself.
 */
public class Edge {
    Node source;
    Node target;

    Edge(final Node source, final Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    /** The far end of the edge, seen from the item whose chain holds it. */
    public Item getOtherItem() {
        return (Item) target;
    }

    /** The next edge of the source's chain, null at its end. */
    public Edge getNextEdge() {
        java.util.List l = source.graph.edges;
        for (int i = l.indexOf(this) + 1; i < l.size(); i++) {
            if (((Edge) l.get(i)).source == source) {
                return (Edge) l.get(i);
            }
        }
        return null;
    }

    public EdgeTable getEdgeTable() {
        return new EdgeTable(source);
    }
}
