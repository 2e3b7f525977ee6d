package u.M;

import u.G.OrientedRectangle;

/** The layout of a node label: the box it takes. */
public class NodeLabelLayout implements com.intellij.openapi.graph.layout.NodeLabelLayout {
    private final OrientedRectangle box;

    public NodeLabelLayout(final OrientedRectangle box) {
        this.box = box;
    }

    public OrientedRectangle getBox() {
        return box;
    }
}
