package u.graph;

/** The chain of out-edges of one node. */
public class EdgeTable {
    private final Node owner;

    public EdgeTable(final Node owner) {
        this.owner = owner;
    }

    /**
     * Where a walk goes on once this chain is done: the edge after the one leading into the
     * owner, else the same answer for the chain holding that edge; null at the top.
     */
    public Edge getNextEdgeFrom() {
        java.util.List l = owner.graph.edges;
        for (int i = 0; i < l.size(); i++) {
            Edge in = (Edge) l.get(i);
            if (in.target == owner) {
                Edge next = in.getNextEdge();
                return next != null ? next : in.getEdgeTable().getNextEdgeFrom();
            }
        }
        return null;
    }
}
