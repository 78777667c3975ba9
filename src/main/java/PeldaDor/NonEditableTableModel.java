package PeldaDor;

import javax.swing.table.DefaultTableModel;

/**
 * The table model where all cells are non-editable (read-only)
 */
final class NonEditableTableModel extends DefaultTableModel {

  /**
   * Creates an instance of DefaultTableModel
   */
  NonEditableTableModel(MainWindow mainWindow, Object columnNames[],
      int rowCount) {
    // The table starts with no rows and one column per entry in columnNames.
    super(columnNames, 0);
  }

  /**
   * All cells are non-editable
   */
  public final boolean isCellEditable(int row, int column) {
    // Returning false stops the table from starting a cell editor, but rows can still be changed
    // through the model's own methods.
    return false;
  }
}
