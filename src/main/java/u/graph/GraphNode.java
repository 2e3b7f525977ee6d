package u.graph;

/** One level of the nested graph: its child items and the edges between them. */
public class GraphNode extends Graph {
    Node newNode() {
        return new Item();
    }

    /** Removes every item and edge of this level. */
    public void clear() {
        nodes.clear();
        edges.clear();
        record();
    }

    /** The child items, in order. */
    public ItemIterator childIterator() {
        return new ItemIterator(nodes);
    }
}
