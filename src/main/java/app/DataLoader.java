package app;

import database.DatabaseHelper;

/**
 * Runs through frame.rows in order, adding one detail row per code and saving its stock.
 */
public final class DataLoader extends Thread
{
  private ActionPanel frame;
  public DataLoader(ActionPanel frame)
  {
    this.frame = frame;
  }
  @Override
  public final void run()
  {
    frame.progressBar.setMinimum(0);
    // Minus one because the bar takes the zero-based index, so it fills at the last row.
    frame.progressBar.setMaximum(frame.rows.length - 1);
    // Cleared first so a repeated run starts from empty models.
    frame.tableModel.setRowCount(0);
    frame.detailModel.setRowCount(0);
    int i = 0;
    while (i < frame.rows.length)
    {
      frame.currentCode = frame.rows[i][0];
      frame.loadVeldaVex(i);
      // Read after loadVeldaVex(i); an empty table gives "0".
      String tempOrderKeluar = frame.table.getRowCount() <= 0 ? "0" : frame.table.getValueAt(frame
          .table.getRowCount() - 1, 6).toString();
      String[] ss;
      ss = new String[4];
      // Displayed numbering starts at 1.
      ss[0] = String.valueOf(i + 1);
      ss[1] = frame.currentCode;
      ss[2] = tempOrderKeluar;
      ss[3] = frame.currentPrice;
      frame.detailModel.addRow(ss);
      String[] ss1 = {tempOrderKeluar};
      // Store the last value of column 6 as the stock of the current item
      DatabaseHelper.updateData("dObat", "kode", new String[] {"stok"}, frame.currentCode, ss1);
      frame.progressBar.setValue(i);
      i++;
    }
  }
}
