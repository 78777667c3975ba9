package gui;

import javax.swing.table.DefaultTableModel;

/**
 * A Read only implementation of the default table model.
 */
final class ReadOnlyTableModel extends DefaultTableModel {
  ReadOnlyTableModel(MainFrame source, Object columns[], int rows) {
    // The table starts with the given column headers and no rows.
    super(columns, 0);
  }
  
  @Override
  public final boolean isCellEditable(int row, int column) {
    // No cell can be edited, whatever its row or column.
    return false;
  }  
}
