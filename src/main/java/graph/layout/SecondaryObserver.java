package graph.layout;

/**
 * Gives each element added to a view graph without a painter the default one: a 30 by 30
 * rectangle at the origin for a node, a line between the centres of its ends for an edge. A
 * removed element keeps its painter, so it looks the same when it is put back.
 */
class SecondaryObserver implements EventVisitor {
    public void visit(final GraphEvent event) {
        ViewGraph g = event.getGraph();
        Object o = event.getData();
        if (event.getType() == GraphEvent.ADDED && g.getPainter(o) == null) {
            if (o instanceof u.graph.Edge) {
                g.setPainter(o, new EdgeDrawable(g, (u.graph.Edge) o));
            } else {
                g.setPainter(o, new NodeDrawable(new Node(0, 0, 30, 30)));
            }
        }
    }
}
