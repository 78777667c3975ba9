package ui;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel
extends DefaultTableModel
{
  NonEditableTableModel(Object[] columnNames, int rowCount)
  {
    // The row count is ignored; the model always starts empty.
    super(columnNames, 0);
  }
  
  /**
   * Every cell is read-only, whatever its row or column.
   */
  public final boolean isCellEditable(int row, int column)
  {
    return false;
  }
}
