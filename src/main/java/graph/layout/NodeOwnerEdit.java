/*
 * Keeps no state of its own; undo calls the graph's revertState and redo calls its restoreState.
 */
package graph.layout;

class NodeOwnerEdit extends GraphEdit
{
    private u.graph.Graph owner;
    
    NodeOwnerEdit(final u.graph.Graph owner) {
        this.owner = owner;
    }
    
    public void undo() {
        this.owner.revertState();
    }
    
    public void redo() {
        this.owner.restoreState();
    }
}
