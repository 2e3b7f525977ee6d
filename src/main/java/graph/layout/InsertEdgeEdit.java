/*
 * Undoable removal of an edge: undo re-inserts the stored edge into its graph, and redo removes it
 * again, using the same edge object each time.
 */
package graph.layout;

import u.graph.Edge;

class InsertEdgeEdit extends GraphEdit
{
    Edge item;
    u.graph.Graph owner;
    
    InsertEdgeEdit(final u.graph.Graph owner, final Edge item) {
        this.item = item;
        this.owner = owner;
    }
    
    public void undo() {
        this.owner.reInsertEdge(this.item);
    }
    
    public void redo() {
        this.owner.removeEdge(this.item);
    }
}
