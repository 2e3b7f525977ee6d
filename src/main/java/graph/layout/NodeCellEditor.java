package graph.layout;

import javax.swing.CellEditor;
import javax.swing.JComponent;

/**
 * A node cell editor is a cell editor for nodes.
 */
public interface NodeCellEditor extends CellEditor {
    /**
     * Provides a node cell editor component for the given value.
     * 
     * @param navi
     *            The navigator being edited.
     * @param node
     *            The view of the node being edited.
     * @param value
     *            The value to edit.
     * @param isSelected
     *            Indicates if the node is selected.
     * @return the swing component used to edit the value.
     */
    JComponent getNodeCellEditorComponent(Navigator navi, NodeView node,
            Object value, boolean isSelected);
}
