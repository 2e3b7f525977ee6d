/*
 * Undoable edge reversal; reversing twice restores the original direction, so undo and redo both
 * reverse the edge once more.
 */
package graph.layout;

import u.graph.Edge;

class ToggleEdit extends GraphEdit
{
    Edge item;
    u.graph.Graph owner;
    
    ToggleEdit(final u.graph.Graph owner, final Edge item) {
        this.item = item;
        this.owner = owner;
    }
    
    public void undo() {
        this.owner.reverseEdge(this.item);
    }
    
    public void redo() {
        this.owner.reverseEdge(this.item);
    }
}
