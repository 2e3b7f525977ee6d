package u.layout;

import u.geom.Box;
import u.geom.Size;
import u.graph.ItemList;

/** Places edge labels: a state holds a placement, bounds are read back from it. */
public interface EdgeLabelModel {
    Object createState(Box box, EdgeLayout edgeLayout, NodeLayout sourceLayout, NodeLayout targetLayout);

    Object createInitialState();

    Box extractBounds(Size size, EdgeLayout edgeLayout, NodeLayout sourceLayout, NodeLayout targetLayout, Object param);

    ItemList getLabelCandidates(EdgeLabelLayout labelLayout, EdgeLayout edgeLayout, NodeLayout sourceLayout, NodeLayout targetLayout);
}
