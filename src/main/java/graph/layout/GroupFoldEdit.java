/*
 * Edit that switches a node between leaf, folder and group in a group hierarchy. The node's kind
 * is recorded at construction. Each undo reads the current kind, converts the node back to the
 * recorded kind, and keeps the current kind as the new record, so redo can simply run undo again.
 * Whenever the node is seen as a folder its inner graph is saved, so turning it back into a folder
 * reuses that graph.
 */
package graph.layout;

import tree.model.GroupHierarchy;

// Restores the group, folder or normal state of a node
class GroupFoldEdit extends GraphEdit
{
    private final GroupHierarchy graph;
    
    static final byte KIND_LEAF = 0;
    static final byte KIND_FOLDER = 1;
    static final byte KIND_GROUP = 2;
    byte kind;
    u.graph.Node node;
    u.graph.Graph savedState;
    
    public GroupFoldEdit(final u.graph.Node node, final GroupHierarchy graph) {
        this.node = node;
        this.graph = graph;
        this.updateKind();
        if (this.kind == KIND_FOLDER) {
            this.savedState = graph.getInnerGraph(node);
        }
    }
    
    void updateKind() {
        final boolean b = RuntimeFlags.enabled;
        // Group is tested before folder, so a node reporting both is recorded as a group.
        if (this.graph.isGroupNode(this.node)) {
            this.kind = KIND_GROUP;
            if (!b) {
                return;
            }
        }
        if (this.graph.isFolderNode(this.node)) {
            this.kind = KIND_FOLDER;
            if (!b) {
                return;
            }
        }
        this.kind = KIND_LEAF;
    }
    
    public void undo() {
        final boolean b = RuntimeFlags.enabled;
        // The previous kind must be read before updateKind overwrites the field, because it
        // selects the conversion below.
        final byte kind = this.kind;
        this.updateKind();
        if (this.kind == KIND_FOLDER) {
            // The inner graph is saved before converting, so a later undo that turns the node back
            // into a folder can restore it.
            this.savedState = this.graph.getInnerGraph(this.node);
        }
        if (kind == KIND_FOLDER) {
            this.graph.convertToFolder(this.node, this.savedState);
            if (!b) {
                return;
            }
        }
        if (kind == KIND_LEAF) {
            this.graph.convertToNormal(this.node);
            if (!b) {
                return;
            }
        }
        if (kind == KIND_GROUP) {
            this.graph.convertToGroup(this.node);
        }
    }
    
    public void redo() {
        this.undo();
    }
}
