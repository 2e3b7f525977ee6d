package u.layout;

import u.geom.Box;
import u.geom.Size;
import u.graph.ItemList;

/** Places node labels: a state holds a placement, bounds are read back from it. */
public interface NodeLabelModel {
    Object createInitialState();

    Object createStateFrom(Box box, NodeLayout nodeLayout);

    Box extractBoundsFrom(Size size, NodeLayout nodeLayout, Object param);

    ItemList getLabelCandidates(NodeLabelLayout labelLayout, NodeLayout nodeLayout);
}
