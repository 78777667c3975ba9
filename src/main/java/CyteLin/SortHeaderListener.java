/*
 * Cycles a table column's sort through ascending, descending and cleared as its header is clicked.
 * Each click finds the view column, writes its header text to SortableTable's static state with
 * spaces changed to underscores, and updates the renderer's sort arrow. It then repaints the
 * header and tells SortableTable the sort changed or was cleared. The current sort column and the
 * per-column click counts are kept on the table instance.
 */
package CyteLin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import gui.SortedHeaderRenderer;

final class SortHeaderListener extends MouseAdapter {
    private JTableHeader tableHeader;
    private SortedHeaderRenderer sorter;
    private SortableTable table;

    SortHeaderListener(SortableTable table, JTableHeader tableHeader, SortedHeaderRenderer sorter) {
        this.table = table;
        this.tableHeader = tableHeader;
        this.sorter = sorter;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        int viewColumn = tableHeader.columnAtPoint(e.getPoint());
        TableColumn column = SortableTable.view.getColumnModel().getColumn(viewColumn);
        SortableTable.headerName = column.getHeaderValue().toString().replaceAll(" ", "_");

        // The "No." column is never sorted, though headerName has already been set to its text
        // before returning.
        if (SortableTable.headerName.equalsIgnoreCase("No.")) {
            return;
        }

        // A newly chosen column starts counting again, so only the third click in a row on one
        // column clears its sort: A, B, A sorts A ascending again.
        int currentClicks = table.sortColumn == viewColumn ? table.clickCounts.getOrDefault(viewColumn, 0) + 1 : 1;

        // The third click on a column clears the sort
        if (currentClicks >= 3) {
            // Clearing restores ascending order on the fixed "tanggal" name and marks no column as
            // sorted.
            SortableTable.sortOrder = "ASC";
            SortableTable.headerName = "tanggal";
            table.sortColumn = -1;
            table.clickCounts.put(viewColumn, 0);
            sorter.setSortState(-1, null);

            SortableTable.view.getTableHeader().repaint();
            SortableTable.clearSortState();

            return;
        }

        if (table.sortColumn == viewColumn) {
            // A repeat click flips the order, so the first click gives ASC and the second DESC,
            // while a different column always restarts at ASC.
            SortableTable.sortOrder = SortableTable.sortOrder.equals("ASC") ? "DESC" : "ASC";
        } else {
            SortableTable.sortOrder = "ASC";
        }
        table.sortColumn = viewColumn;

        table.clickCounts.put(viewColumn, currentClicks);
        sorter.setSortState(viewColumn, SortableTable.sortOrder);

        SortableTable.view.getTableHeader().repaint();

        SortableTable.notifySortChanged();
    }
}
