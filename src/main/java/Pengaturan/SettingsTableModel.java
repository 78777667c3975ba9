package Pengaturan;

import javax.swing.table.DefaultTableModel;

final class SettingsTableModel
  extends DefaultTableModel
{
  SettingsTableModel(Object a_outer, Object columnNames[], int numRows)
  {
    super(columnNames, 0);
  }
  /**
   * Every cell is read-only, whatever the row or column.
   */
  @Override
  public final boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }
}
