/*
 * Builds a panel around a table shared by every instance, with a SortedHeaderRenderer on its
 * header and a SortHeaderListener given the panel, header and renderer. The static headerName and
 * sortOrder, and each instance's clickCounts and sortColumn, hold the sort state.
 */
package CyteLin;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import gui.SortedHeaderRenderer;

/**
 * Table whose header clicks SortHeaderListener turns into ascending, descending and unsorted
 * (back to the order by "tanggal").
 */
final class SortableTable extends JPanel {

    static final JTable view = new JTable();
    static String headerName = "tanggal";
    static String sortOrder = "ASC";
    final Map<Integer, Integer> clickCounts = new HashMap<>();
    int sortColumn = -1;
    /**
     * Captures the header's renderer before initComponents replaces it: the first instance wraps
     * the table's original renderer, a later instance wraps the previous sorter.
     */
    final SortedHeaderRenderer sorter = new SortedHeaderRenderer(view.getTableHeader().getDefaultRenderer());

    SortableTable() {
        initComponents();
    }

    private void initComponents() {
        view.setModel(new DefaultTableModel());
        view.getTableHeader().setDefaultRenderer(sorter);
        view.getTableHeader().addMouseListener(new SortHeaderListener(this, view.getTableHeader(), sorter));
        add(new JScrollPane(view));
    }

    static void clearSortState() {
        // Does nothing.
    }

    static void notifySortChanged() {
        // Does nothing.
    }
}
