package graph.layout;

/** A label of a node; a free label has no owner. */
public class ItemLabel {
    private final NodeView owner;

    private boolean visible = true;

    public ItemLabel(final NodeView owner) {
        this.owner = owner;
    }

    public NodeView getOwnerItem() {
        return owner;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
}
