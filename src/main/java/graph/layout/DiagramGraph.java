package graph.layout;

/** The graph of a diagram. */
public class DiagramGraph extends graph.base.Graph {
}
