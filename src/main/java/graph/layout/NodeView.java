package graph.layout;

/** The view of a node. */
public class NodeView {
    /** Debug switch read by the layout loops; it stays false. */
    public static boolean breakLoops;

    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
