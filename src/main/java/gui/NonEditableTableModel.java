/*
 * Table model whose cells the user cannot edit in place; both constructors start it with zero rows
 * under the given column headers.
 */
package gui;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel extends DefaultTableModel {
    NonEditableTableModel(Object[] columnNames,
            int rowCount) {
        super(columnNames, 0);
    }

	NonEditableTableModel(ListPanel panel, Object[] columnNames, int rowCount) {
		super(columnNames, 0);
	}

    @Override
    public final boolean isCellEditable(int row, int column) {
        // Returning false for every cell stops JTable from opening an editor, though code can
        // still change values through setValueAt.
        return false;
    }
}
