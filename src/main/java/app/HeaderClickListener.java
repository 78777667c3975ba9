/*
 * Turns header clicks into sortBy calls on a SortOwner. It also sets the renderer's sort state and
 * repaints the header so it shows the active column and direction. Per-column click counts and the
 * last sorted column persist in this listener between clicks.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.JTableHeader;

import gui.SortedHeaderRenderer;

/**
 * Sorts a list by the clicked header: ascending, then descending, and the third click goes back
 * to the list's order (by "tanggal").
 */
final class HeaderClickListener extends MouseAdapter {
    /** A list window that sorts by a column and reloads. */
    interface SortOwner {
        String sortOrder();

        void sortBy(String column, String order);
    }

    private final SortOwner owner;
    private final JTableHeader header;
    private final SortedHeaderRenderer renderer;
    private final Map<Integer, Integer> clickCounts = new HashMap<>();
    private int sortedColumnIndex = -1;

    HeaderClickListener(SortOwner owner, JTableHeader header, SortedHeaderRenderer renderer) {
        this.owner = owner;
        this.header = header;
        this.renderer = renderer;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int index = header.columnAtPoint(e.getPoint());
        // A negative index means the click hit no column.
        if (index < 0) {
            return;
        }
        // Spaces become underscores, e.g. "Harga Jual" becomes "Harga_Jual", and that name is
        // passed to sortBy. A header reading "No." in any case never sorts.
        String column = header.getColumnModel().getColumn(index).getHeaderValue().toString().replaceAll(" ", "_");
        if (column.equalsIgnoreCase("No.")) {
            return;
        }
        int clickCount = clickCounts.getOrDefault(index, 0) + 1;
        // On the third click the arrow and that column's count are cleared, and the list reloads
        // by tanggal ascending.
        if (clickCount >= 3) {
            sortedColumnIndex = -1;
            clickCounts.put(index, 0);
            renderer.setSortState(-1, null);
            header.repaint();
            owner.sortBy("tanggal", "asc");
        } else {
            // The sort is descending only when this column was sorted last and the owner reports
            // asc. Counts are not reset on switching columns, so clicking A, B, A sorts A
            // ascending and a further click on A resets.
            String order = sortedColumnIndex == index && owner.sortOrder().equals("asc") ? "desc" : "asc";
            sortedColumnIndex = index;
            clickCounts.put(index, clickCount);
            renderer.setSortState(index, order.toUpperCase());
            header.repaint();
            owner.sortBy(column, order);
        }
    }
}
