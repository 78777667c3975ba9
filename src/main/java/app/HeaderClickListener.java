package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.JTableHeader;

import gui.SortedHeaderRenderer;

/**
 * Sorts the report list by the clicked header: ascending, then descending, and the third click
 * goes back to the report order (by "tanggal").
 */
final class HeaderClickListener extends MouseAdapter {
    private final ReportFrame owner;
    private final JTableHeader header;
    private final SortedHeaderRenderer renderer;
    private final Map<Integer, Integer> clickCounts = new HashMap<>();
    private int sortedColumnIndex = -1;

    HeaderClickListener(ReportFrame owner, JTableHeader header, SortedHeaderRenderer renderer) {
        this.owner = owner;
        this.header = header;
        this.renderer = renderer;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int index = header.columnAtPoint(e.getPoint());
        if (index < 0) {
            return;
        }
        String column = header.getColumnModel().getColumn(index).getHeaderValue().toString().replaceAll(" ", "_");
        if (column.equalsIgnoreCase("No.")) {
            return;
        }
        int clickCount = clickCounts.getOrDefault(index, 0) + 1;
        if (clickCount >= 3) {
            ReportFrame.sortColumn = "tanggal";
            ReportFrame.sortOrder = "asc";
            sortedColumnIndex = -1;
            clickCounts.put(index, 0);
            renderer.setSortState(-1, null);
        } else {
            ReportFrame.sortOrder = sortedColumnIndex == index && ReportFrame.sortOrder.equals("asc") ? "desc" : "asc";
            ReportFrame.sortColumn = column;
            sortedColumnIndex = index;
            clickCounts.put(index, clickCount);
            renderer.setSortState(index, ReportFrame.sortOrder.toUpperCase());
        }
        header.repaint();
        ReportFrame.loadReport();
    }
}
