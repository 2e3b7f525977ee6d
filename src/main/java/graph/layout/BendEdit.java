package graph.layout;

import u.graph.Edge;

/**
 * Records an edge's endpoints so it can be reattached to them. Each undo stores the endpoints it
 * replaces, so redo can just call undo again to swap back.
 */
class BendEdit extends GraphEdit
{
    Edge state;
    u.graph.Node previous;
    u.graph.Node current;
    u.graph.Graph holder;
    
    BendEdit(final u.graph.Graph holder, final Edge state) {
        this.holder = holder;
        this.state = state;
        this.previous = state.source();
        this.current = state.target();
    }
    
    public void undo() {
        // The current endpoints must be read before changeEdge runs, or the next swap would have
        // nothing to restore.
        final u.graph.Node source = this.state.source();
        final u.graph.Node target = this.state.target();
        this.holder.changeEdge(this.state, this.previous, this.current);
        this.previous = source;
        this.current = target;
    }
    
    public void redo() {
        this.undo();
    }
}
