package gui;

import javax.swing.table.DefaultTableModel;

/**
 * An {@code Object} based data model that is read only (cells cannot be edited).
 */
final class ReadOnlyTableModel
        extends DefaultTableModel {

    /**
     * Set column identifiers. Initial row count is 0.
     */
    ReadOnlyTableModel
    (TableOwner tableOwner, Object[] header, int size) {
        // The row count always starts at 0, whatever size is given.
        super(header, 0);
    }

  ReadOnlyTableModel(MainFrame source, Object columns[], int rows) {
    // The table starts with the given column headers and no rows.
    super(columns, 0);
  }

    /**
     * The table is read only (cells uneditable).
     */
    @Override
    public final boolean isCellEditable
    (int rowIndex, int columnIndex) {
        // A JTable never opens a cell editor, but setValueAt on the model still changes data.
        return false;
    }
}
