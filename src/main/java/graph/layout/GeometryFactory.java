/*
 * Acts as both edge-label and node-label model, where a label's state is just a box. Each create
 * method wraps the given box in a BoxPlacement, and each extract method returns a new Box built
 * from the stored one. Neither model offers candidate positions, so both candidate queries return
 * an empty list.
 */
package graph.layout;

import u.geom.Size;
import u.layout.EdgeLabelModel;
import u.layout.NodeLabelLayout;
import u.layout.NodeLabelModel;
import u.layout.NodeLayout;

final class GeometryFactory implements EdgeLabelModel, NodeLabelModel
{
    private GeometryFactory() {
    }
    
    public Object createState(final u.geom.Box box, final u.layout.EdgeLayout edgeLayout, final NodeLayout sourceLayout, final NodeLayout targetLayout) {
        // The edge and node layouts are ignored, and the same box object is passed as both
        // BoxPlacement arguments.
        return new BoxPlacement(box, box);
    }
    
    public Object createInitialState() {
        // The initial state is a zero-size box at the origin.
        final u.geom.Box box = new u.geom.Box(0.0, 0.0, 0.0, 0.0);
        return new BoxPlacement(box, box);
    }
    
    public u.geom.Box extractBounds(final Size size, final u.layout.EdgeLayout edgeLayout, final NodeLayout sourceLayout, final NodeLayout targetLayout, final Object param) {
        // param must be a BoxPlacement, or the cast throws ClassCastException. The result is a new
        // Box rather than the stored instance.
        return new u.geom.Box(((BoxPlacement)param).box);
    }
    
    public u.graph.ItemList getLabelCandidates(final u.layout.EdgeLabelLayout labelLayout, final u.layout.EdgeLayout edgeLayout, final NodeLayout sourceLayout, final NodeLayout targetLayout) {
        return new u.graph.ItemList();
    }
    
    public u.graph.ItemList getLabelCandidates(final NodeLabelLayout labelLayout, final NodeLayout nodeLayout) {
        return new u.graph.ItemList();
    }
    
    public Object createStateFrom(final u.geom.Box box, final NodeLayout nodeLayout) {
        return new BoxPlacement(box, box);
    }
    
    public u.geom.Box extractBoundsFrom(final Size size, final NodeLayout nodeLayout, final Object param) {
        return new u.geom.Box(((BoxPlacement)param).box);
    }
    
    GeometryFactory(final FactoryAccess access) {
        this();
    }
}
