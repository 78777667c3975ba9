package Pengaturan;

import javax.swing.table.DefaultTableModel;

/**
 * Read-only model of the stock card (kartu stok) that StokOpnameUpdater recomputes for each item.
 */
final class KartuStokTableModel
  extends DefaultTableModel
{
  KartuStokTableModel(Object owner, Object columnNames[], int numRows)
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
