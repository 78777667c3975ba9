package ui;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel extends DefaultTableModel {

    NonEditableTableModel(Object[] columnNames, int i) {
        // Always starts with zero rows; the second argument is ignored.
        super(columnNames,0);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        return false;
    }
}
