/*
 * Shows the rows of one database table in a JTable and reloads them in the order held in
 * sortColumn and sortOrder. A TableHeaderSortListener, given this panel, the header and a
 * SortedHeaderRenderer, changes that order from header clicks. The table, table name and sort
 * settings are static and so are shared by every TablePanel; building another one points
 * reloadData at the newest table. fillModel loads any query into a DefaultTableModel.
 */
package table;

import database.DatabaseHelper;
import gui.SortedHeaderRenderer;
import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * Table of one database table whose header clicks sort it (TableHeaderSortListener): ascending,
 * descending, then back to the default order by "nama".
 */
public final class TablePanel extends JPanel {

    static JTable table;
    static String sortColumn = "nama";
    static String sortOrder = "ASC";
    private static String tableName;
    final Map<Integer, Integer> clickCounts = new HashMap<>();
    int sortedColumnIndex = -1;

    TablePanel(String name) {
        // tableName must be set before initComponents, because its last step, reloadData, builds
        // the query from it.
        tableName = name;
        initComponents();
    }

    private void initComponents() {
        table = new JTable(new DefaultTableModel());
        JTableHeader header = table.getTableHeader();
        SortedHeaderRenderer renderer = new SortedHeaderRenderer(header.getDefaultRenderer());
        header.setDefaultRenderer(renderer);
        header.addMouseListener(new TableHeaderSortListener(this, header, renderer));
        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
        reloadData();
    }

    // Reloads the rows in the current sort column and order.
    static void reloadData() {
        // Backticks are stripped so the column name stays inside its quoting. Any order except
        // exactly "DESC" gives ASC, so "desc" sorts ascending.
        String query = "SELECT * FROM " + tableName + " ORDER BY `" + sortColumn.replace("`", "") + "` "
                + ("DESC".equals(sortOrder) ? "DESC" : "ASC");
        fillModel((DefaultTableModel) table.getModel(), query, "TablePanel.reloadData");
    }

    /** Fills the model with the query's rows; an empty model first gets the query's columns. */
    public static void fillModel(DefaultTableModel model, String query, String where) {
        try (Connection conn = DatabaseHelper.getConnection();
                Statement stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery(query)) {
            ResultSetMetaData meta = rs.getMetaData();
            // Columns are added only to an empty model, so reloads keep the existing header; rows
            // are cleared on every call.
            if (model.getColumnCount() == 0) {
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    model.addColumn(meta.getColumnLabel(i));
                }
            }
            model.setRowCount(0);
            while (rs.next()) {
                Object[] row = new Object[meta.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Every value is read as a string, so the database's ORDER BY decides the
                    // order, not the JTable.
                    row[i] = rs.getString(i + 1);
                }
                model.addRow(row);
            }
        } catch (Exception e) {
            // Any failure, including a failed connection, is logged under the caller's label and
            // may leave the model cleared or only partly filled.
            DatabaseHelper.logError(where, e.toString());
        }
    }
}
