package graph.layout;

/** Keeps a view graph's bounding box in step: any change makes it measure again. */
class PrimaryObserver implements EventVisitor {
    public void visit(final GraphEvent event) {
        event.getGraph().invalidateBounds();
    }
}
