package table;

import gui.SortedHeaderRenderer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

final class TableHeaderSortListener extends MouseAdapter {

    private JTableHeader tableHeader;
    private SortedHeaderRenderer sorter;
    private TablePanel state;

    TableHeaderSortListener(TablePanel state, JTableHeader header, SortedHeaderRenderer sorter) {
        this.state = state;
        this.tableHeader = header;
        this.sorter = sorter;
    }

    @Override
    public final void mouseClicked(final MouseEvent e) {
        int index = this.tableHeader.columnAtPoint(e.getPoint());
        TableColumn column = TablePanel.table.getColumnModel().getColumn(index);
        // The header text becomes the sort column name with spaces turned into underscores, e.g.
        // "First Name" becomes "First_Name".
        String name = column.getHeaderValue().toString().replaceAll(" ", "_");
        // The "No." column is never sorted: the sort column and the click count are left unchanged.
        if (name.equalsIgnoreCase("No.")){
            return;
        }
        TablePanel.sortColumn = name;

        int clickCount;
        // The third click in a row on a column resets the table to its default order; a newly
        // chosen column starts counting again.
        if ((clickCount = this.state.sortedColumnIndex == index ? this.state.clickCounts.getOrDefault(index, 0) + 1 : 1) >= 3) {
            TablePanel.sortOrder = "ASC";
            TablePanel.sortColumn = "nama";
            this.state.sortedColumnIndex = -1;
            this.state.clickCounts.put(index, 0);
            // An index of -1 with a null order clears the sorter's column sort.
            this.sorter.setSortState(-1, null);
            TablePanel.table.getTableHeader().repaint();
            TablePanel.reloadData();
            return;
        }

        // Clicking the currently sorted column again flips its order; a newly chosen column always
        // starts ascending.
        if (this.state.sortedColumnIndex == index) {
            TablePanel.sortOrder = TablePanel.sortOrder.equals("ASC") ? "DESC" : "ASC";
        } else {
            TablePanel.sortOrder = "ASC";
        }


        this.state.sortedColumnIndex = index;
        // Counts are kept per column index; a count only goes on while its column stays the sorted
        // one.
        this.state.clickCounts.put(index, clickCount);

        this.sorter.setSortState(index, TablePanel.sortOrder);

        TablePanel.table.getTableHeader().repaint();
        TablePanel.reloadData();
    }

}
