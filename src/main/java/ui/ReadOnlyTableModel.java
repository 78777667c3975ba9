package ui;

import javax.swing.table.DefaultTableModel;

final class ReadOnlyTableModel extends DefaultTableModel {

    ReadOnlyTableModel(TableConfig aConfig, Object[] aColumnIdentifiers, int aNumRows) {
        // Starts with the given number of empty rows and one column per given identifier.
        super(aColumnIdentifiers, aNumRows);
    }

    // non-editable cells
    @Override
    public final boolean isCellEditable(int aRow, int aColumn) {
        return false;
    }
}
