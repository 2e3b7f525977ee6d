package graph.layout;

/** Tells whether a point lies on a node. */
public interface HitTestable {
    boolean contains(Node node, double x, double y);
}
