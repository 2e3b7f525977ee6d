package graph.layout;

/** A graph as the view sees it: a set of elements. */
public interface Graph {
    boolean contains(Object element);
}
