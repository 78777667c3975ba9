/*
 * Starts a Swing table model with the given column headers and no rows.
 */
package CyteLin;

import javax.swing.table.DefaultTableModel;

// Table model whose cells cannot be edited
final class NonEditableTableModel extends DefaultTableModel {
    NonEditableTableModel(Controller controller, Object[] columnNames, int rowCount) {
        // The row count passed in is not used here, so rows must be added after construction.
        super(columnNames, 0);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        // JTable asks this before editing, so no cell ever opens an editor.
        return false;
    }
}
