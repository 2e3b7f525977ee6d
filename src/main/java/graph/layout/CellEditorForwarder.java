/*
 * Relays Swing cell editor stop and cancel notifications to the owning editor host, one host
 * method per event, without reading the event object.
 */
package graph.layout;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Forwards cell editor events to the owner.
 */
final class CellEditorForwarder implements CellEditorListener {
    private final EditorHost owner;

    CellEditorForwarder(final EditorHost owner) {
        this.owner = owner;
    }

    public void editingStopped(ChangeEvent e) {
        owner.cellEditingStopped();
    }

    public void editingCanceled(ChangeEvent e) {
        owner.cellEditingCanceled();
    }
}
