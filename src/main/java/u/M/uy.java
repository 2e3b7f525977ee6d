package u.M;

import com.intellij.openapi.graph.layout.NodeLabelLayout;

import u.G.q;

/** The layout of a node label: the box it takes. */
public class uy implements NodeLabelLayout {
    private final q box;

    public uy(final q box) {
        this.box = box;
    }

    public q getBox() {
        return box;
    }
}
