package graph.layout;

/** A change of a view graph: an element added, removed or changed. */
public class GraphEvent {
    public static final int ADDED = 0;

    public static final int REMOVED = 1;

    /** A painter was set, or the graph stepped to another state (data is then null). */
    public static final int CHANGED = 2;

    private final int type;

    private final ViewGraph graph;

    private final Object data;

    public GraphEvent(final int type, final ViewGraph graph, final Object data) {
        this.type = type;
        this.graph = graph;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public ViewGraph getGraph() {
        return graph;
    }

    public Object getData() {
        return data;
    }
}
