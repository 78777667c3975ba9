/*
 * Table model whose cells can never be edited through the table.
 */
package app;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel extends DefaultTableModel {
    NonEditableTableModel(Object owner, Object[] columnNames, int rowCount) {
        // The owner and row count are not used, so this model always starts with zero rows.
        super(columnNames, 0);
    }

    NonEditableTableModel(Object[] columnNames, int rowCount) {
        super(columnNames, rowCount);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }
}
