package graph.layout;

import java.util.ArrayList;
import java.util.List;

/** The graph of a diagram. */
public class DiagramGraph extends graph.base.Graph {
    /** The selected bends, in the order they were selected. */
    final List selectedVertices = new ArrayList();

    /** Adds a bend that became selected to the selected bends, or removes one that no longer is. */
    public void vertexSelectionChanged(final Vertex v) {
        if (v.isSelected()) {
            selectedVertices.add(v);
        } else {
            selectedVertices.remove(v);
        }
    }
}
