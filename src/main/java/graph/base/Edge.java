/*
 * A directed edge whose graph and end nodes are final. Its package-private constructor leaves
 * creation to code in graph.base, such as Graph.createEdge.
 */
package graph.base;

/** A directed edge of a {@link Graph}. */
public class Edge {
    private final Graph graph;
    private final Node source;
    private final Node target;

    Edge(final Graph graph, final Node source, final Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public Graph getGraph() {
        return graph;
    }
}
