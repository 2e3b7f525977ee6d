package graph.layout;

/** Something drawn with an edge, shown while the edge is. */
public class EdgeAttachment {
    private final EdgePath edgeView;

    public EdgeAttachment(final EdgePath edgeView) {
        this.edgeView = edgeView;
    }

    public EdgePath getEdgeView() {
        return edgeView;
    }
}
