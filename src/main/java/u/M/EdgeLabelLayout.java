package u.M;

import u.G.OrientedRectangle;

/** The layout of an edge label: the box it takes. */
public class EdgeLabelLayout implements com.intellij.openapi.graph.layout.EdgeLabelLayout {
    private final OrientedRectangle box;

    public EdgeLabelLayout(final OrientedRectangle box) {
        this.box = box;
    }

    public OrientedRectangle getBox() {
        return box;
    }
}
