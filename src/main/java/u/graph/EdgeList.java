package u.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps over a copy of a list of edges, so removing the current edge from its graph does not
 * disturb it: next() reads the current one, advance() moves on.
 */
public class EdgeList {
    private final List edges;
    private int pos;

    EdgeList(final List edges) {
        this.edges = new ArrayList(edges);
    }

    public boolean hasNext() {
        return pos < edges.size();
    }

    public Object next() {
        return edges.get(pos);
    }

    public void advance() {
        pos++;
    }
}
