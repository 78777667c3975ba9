package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickDisposer extends MouseAdapter {

  private TableView table;

  DoubleClickDisposer(TableView table) {

    this.table = table;

  }

  /**
   * Only a count of exactly two acts; a third click is ignored.
   */
  @Override
  public final void mouseClicked(MouseEvent event) {

    // A double click takes the first column of the selected row and closes the dialog.
    if (event.getClickCount() == 2) {
      // Set before dispose so both values are ready once the dialog closes.
      TableView.editing = true;
      TableView.name = TableView.dataTable.getValueAt(table.selectedRow, 0).toString();
      table.owner.dialog.dispose();
    }

  }
}
