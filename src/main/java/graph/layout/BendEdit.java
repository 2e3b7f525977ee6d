/*
 * Undoable reconnection of an edge. Undo and redo share one swap: each call puts back the saved
 * source and target, then saves the pair it replaced, so repeated calls alternate between the two
 * states.
 */
package graph.layout;

import u.graph.Edge;

class BendEdit extends GraphEdit
{
    Edge edge;
    u.graph.Node savedSource;
    u.graph.Node savedTarget;
    u.graph.Graph holder;
    
    BendEdit(final u.graph.Graph holder, final Edge edge) {
        this.holder = holder;
        this.edge = edge;
        // The endpoints are captured at construction, so the edit has to be created while the edge
        // still has the endpoints to return to.
        this.savedSource = edge.source();
        this.savedTarget = edge.target();
    }
    
    public void undo() {
        final u.graph.Node source = this.edge.source();
        final u.graph.Node target = this.edge.target();
        this.holder.changeEdge(this.edge, this.savedSource, this.savedTarget);
        this.savedSource = source;
        this.savedTarget = target;
    }
    
    public void redo() {
        this.undo();
    }
}
