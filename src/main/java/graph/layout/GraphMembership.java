package graph.layout;

import graph.util.Filter;

/** Answers which elements belong to a graph. */
public class GraphMembership {
    static boolean containsElement(final GraphMembership m, final Object o, final Graph g) {
        return g.contains(o);
    }

    /** A filter that accepts what is not in g. */
    public Filter notIn(final Graph g) {
        return new NotInGraphFilter(this, g);
    }
}
