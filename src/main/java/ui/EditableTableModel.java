/*
 * Swing table model that starts with the given column headers and no rows, with every cell
 * editable.
 */
package ui;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {
    
    EditableTableModel(MainWindow outer, Object[] columnNames, int rowCount) {
        super(columnNames, 0);
    }

    @Override
    public final boolean isCellEditable(int r, int c) {
        return true;
    }
}
