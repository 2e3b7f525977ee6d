package graph.layout;

import graph.base.EdgeCursor;
import graph.base.NodeCursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The graph of a diagram. */
public class DiagramGraph extends graph.base.Graph implements Graph {
    /** The view of each node, made when first asked for. */
    private final Map nodeViews = new HashMap();

    /** The drawn path of each edge, made when first asked for. */
    private final Map edgeViews = new HashMap();

    /** The selected bends, in the order they were selected. */
    final List selectedVertices = new ArrayList();

    public NodeView getNodeView(final graph.base.Node n) {
        NodeView v = (NodeView) nodeViews.get(n);
        if (v == null) {
            v = new NodeView();
            nodeViews.put(n, v);
        }
        return v;
    }

    public EdgePath getEdgeView(final graph.base.Edge e) {
        EdgePath p = (EdgePath) edgeViews.get(e);
        if (p == null) {
            p = new EdgeRealizer(e);
            edgeViews.put(e, p);
        }
        return p;
    }

    /** Whether the element is one of this graph's nodes or edges. */
    public boolean contains(final Object element) {
        for (NodeCursor c = nodes(); c.valid(); c.next()) {
            if (c.node() == element) {
                return true;
            }
        }
        for (EdgeCursor c = edges(); c.valid(); c.next()) {
            if (c.edge() == element) {
                return true;
            }
        }
        return false;
    }

    /** Adds a bend that became selected to the selected bends, or removes one that no longer is. */
    public void vertexSelectionChanged(final Vertex v) {
        if (v.isSelected()) {
            selectedVertices.add(v);
        } else {
            selectedVertices.remove(v);
        }
    }
}
