package graph.layout;

/** A part of an edge's drawing with a visibility of its own. */
public class EdgeItem {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
