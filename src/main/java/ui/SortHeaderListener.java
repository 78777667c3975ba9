/*
 * Turns clicks on a table header into sort state for a SortableTable, cycling a column through
 * ascending, descending and unsorted. Each click writes the column name and direction into
 * SortableTable's static fields and the clicked index and per-column click count into the table
 * instance. It then passes the same state to the header renderer, repaints the header and calls
 * SortableTable.refresh.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import gui.SortedHeaderRenderer;

final class SortHeaderListener extends MouseAdapter {
    private final JTableHeader header;
    private final SortableTable table;
    private final SortedHeaderRenderer sortState;

    SortHeaderListener(SortableTable table, JTableHeader header, SortedHeaderRenderer sortState) {
        this.table = table;
        this.header = header;
        this.sortState = sortState;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        int columnIndex = header.columnAtPoint(e.getPoint());
        TableColumn column = SortableTable.jTable.getColumnModel().getColumn(columnIndex);
        // Spaces become underscores, so a header such as "Unit Price" is stored as Unit_Price.
        SortableTable.columnName = column.getHeaderValue().toString().replaceAll(" ", "_");
        if (SortableTable.columnName.equalsIgnoreCase("No.")) return;

        // A newly chosen column starts counting again, so only the third click in a row on one
        // column clears its sorting.
        int clickCount = table.sortColumnIndex == columnIndex ? table.clickCounts.getOrDefault(columnIndex, 0) + 1 : 1;
        if (clickCount >= 3) {
            SortableTable.sortDirection = "ASC";
            table.executeQuery(SortableTable.currentQuery);
            // With the index at -1, the next click on any column counts as a first click.
            table.sortColumnIndex = -1;
            table.clickCounts.put(columnIndex, 0);
            sortState.setSortState(-1, null);
            SortableTable.jTable.getTableHeader().repaint();
            SortableTable.refresh();
            return;
        }

        // For example, the first click on a column gives ASC with count 1, and the second click
        // gives DESC with count 2.
        if (table.sortColumnIndex == columnIndex) {
            SortableTable.sortDirection = SortableTable.sortDirection.equals("ASC") ? "DESC" : "ASC";
        } else {
            SortableTable.sortDirection = "ASC";
        }
        table.sortColumnIndex = columnIndex;
        table.clickCounts.put(columnIndex, clickCount);
        sortState.setSortState(columnIndex, SortableTable.sortDirection);
        SortableTable.jTable.getTableHeader().repaint();
        SortableTable.refresh();
    }
}
