/*
 * Handles double-clicks on the shared data table: when the panel is editable and no edit is in
 * progress, it logs the selected row and, if a row change is pending, rebuilds that row from the
 * shared value map, reselects it and refreshes the view and count label.
 */
package CyteLin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import database.DatabaseHelper;
import utils.FormatUtils;

final class TableRowDoubleClickListener extends MouseAdapter {
   private DataPanel outer;

   TableRowDoubleClickListener(DataPanel outer) {
      this.outer = outer;
   }

   @Override
   public final void mouseClicked(MouseEvent event) {
      if (event.getClickCount() == 2) {
         // The static busy flag is raised only in this branch.
         if (this.outer.isEditable() && !DataPanel.editing) {
            DataPanel.busy = true;
            int selectedRow = DataPanel.table.getSelectedRow();
            DatabaseHelper.logAction(DataPanel.rowValueAt(this.outer, selectedRow));
            if (DataPanel.rowPending) {
               // replace the edited row with the current values, keyed by column name
               this.outer.model.removeRow(selectedRow);
               String[] values = new String[DataPanel.table.getColumnCount()];

               for(int i = 0; i < DataPanel.table.getColumnCount(); ++i) {
                  values[i] = DataPanel.valueMap.get(DataPanel.table.getColumnName(i));
               }

               this.outer.model.insertRow(selectedRow, values);
               // Removing the row dropped the selection, so it is restored on the rebuilt row.
               DataPanel.table.setRowSelectionInterval(selectedRow, selectedRow);
               this.outer.refreshView();
               this.outer.countLabel.setText(FormatUtils.formatCurrency(this.outer.rowCountText() + ""));
               // Clearing the flag stops a later double-click from rebuilding the same row again.
               DataPanel.rowPending = false;
            }
         }

         // This is reached on every double-click, even when the edit branch was skipped.
         DataPanel.busy = false;
      }

   }
}
