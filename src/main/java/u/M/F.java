package u.M;

import com.intellij.openapi.graph.layout.EdgeLabelLayout;

import u.G.q;

/** The layout of an edge label: the box it takes. */
public class F implements EdgeLabelLayout {
    private final q box;

    public F(final q box) {
        this.box = box;
    }

    public q getBox() {
        return box;
    }
}
