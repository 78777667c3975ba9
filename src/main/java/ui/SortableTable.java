package ui;

import gui.SortedHeaderRenderer;
import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * Table of one database table whose header clicks SortHeaderListener turns into ascending,
 * descending and unsorted (the list's own query run again).
 */
final class SortableTable extends JPanel {

    static final JTable jTable = new JTable();
    /** The sorted column (header text, spaces as underscores); null while the list is unsorted. */
    static String columnName;
    static String sortDirection = "ASC";
    /** The query the list last ran through executeQuery, without any order. */
    static String currentQuery;
    final Map<Integer, Integer> clickCounts = new HashMap<>();
    int sortColumnIndex = -1;

    SortableTable(String tableName) {
        initComponents();
        executeQuery("SELECT * FROM " + tableName);
    }

    private void initComponents() {
        jTable.setModel(new DefaultTableModel());
        JTableHeader header = jTable.getTableHeader();
        SortedHeaderRenderer renderer = new SortedHeaderRenderer(header.getDefaultRenderer());
        header.setDefaultRenderer(renderer);
        header.addMouseListener(new SortHeaderListener(this, header, renderer));
        setLayout(new BorderLayout());
        add(new JScrollPane(jTable), BorderLayout.CENTER);
    }

    /** Runs the query in its own order and keeps it as the list's query. */
    void executeQuery(String query) {
        currentQuery = query;
        columnName = null;
        load(query);
    }

    /** Reloads the list's query in the sorted column and direction. */
    static void refresh() {
        load(columnName == null ? currentQuery : currentQuery + " ORDER BY `" + columnName.replace("`", "")
                + "` " + ("DESC".equals(sortDirection) ? "DESC" : "ASC"));
    }

    private static void load(String query) {
        table.TablePanel.fillModel((DefaultTableModel) jTable.getModel(), query, "SortableTable.load");
    }
}
