package graph.base;

/** A node of a {@link Graph}. */
public class Node {
    int index;

    /** The position of this node in its graph's nodes(). */
    public int index() {
        return index;
    }
}
