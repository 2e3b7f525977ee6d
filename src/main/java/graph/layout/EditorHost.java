package graph.layout;

import javax.swing.JComponent;

/**
 * Hosts the in-place editing of a node on a view: the editor's component sits on the view
 * until the editor stops or cancels. Stopping takes the editor's value; cancelling keeps the value
 * the editing started with.
 */
public class EditorHost {
    private final Navigator view;

    private final CellEditorForwarder forwarder = new CellEditorForwarder(this);

    private NodeCellEditor editor;

    private JComponent editorComponent;

    private Object value;

    public EditorHost(final Navigator view) {
        this.view = view;
    }

    public void startEditing(final NodeCellEditor e, final NodeView node, final Object v) {
        editor = e;
        value = v;
        editorComponent = e.getNodeCellEditorComponent(view, node, v, true);
        view.add(editorComponent);
        view.doLayout();
        view.updateView();
        e.addCellEditorListener(forwarder);
    }

    /** The value of the last editing. */
    public Object getValue() {
        return value;
    }

    void cellEditingStopped() {
        value = editor.getCellEditorValue();
        endEditing();
    }

    void cellEditingCanceled() {
        endEditing();
    }

    private void endEditing() {
        editor.removeCellEditorListener(forwarder);
        view.remove(editorComponent);
        view.updateView();
        editor = null;
        editorComponent = null;
    }
}
