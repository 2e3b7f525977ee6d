package u.graph;

/** A node of a {@link Graph}. */
public class Node {
    /** The graph that created this node; kept when the node is taken out. */
    Graph graph;
}
