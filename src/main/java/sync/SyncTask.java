package sync;

import app.DatabaseConfig;
import connection.ConnectionChange;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * The copy of the online sync: every row of the dialog's user, table by table, from the source to
 * the target database (ONLINE_TO_OFFLINE: remote to local; OFFLINE_TO_ONLINE: local to remote).
 * The target's rows of that user are deleted first (SyncDialog.resetUserData). A download needs
 * the user to be an operator with data on the server, so an empty server never empties this one.
 * The bar counts the tables; the dialog closes at the end and the result is shown.
 */
final class SyncTask extends SwingWorker<Void, String> {

    private final SyncDialog dialog;
    /** The message shown once the dialog has closed. */
    String result = "";

    SyncTask(SyncDialog dialog, byte tag) {
        this.dialog = dialog;
        addPropertyChangeListener(evt -> {
            if ("progress".equals(evt.getPropertyName())) {
                dialog.progressBar.setValue((Integer) evt.getNewValue());
            }
        });
    }

    @Override
    protected Void doInBackground() {
        boolean download = dialog.direction == ConnectionChange.ONLINE_TO_OFFLINE;
        if (download && (!SyncDialog.isOperator(dialog.userId) || SyncDialog.isEmptyForUser(dialog.userId))) {
            result = "Data online user " + dialog.userId + " tidak ditemukan";
            return null;
        }
        try (Connection remote = DriverManager.getConnection(SyncDialog.jdbcUrl, SyncDialog.DB_USER, SyncDialog.DB_PASSWORD);
             Connection local = DriverManager.getConnection(SyncDialog.localJdbcUrl(), DatabaseConfig.dbUser, DatabaseConfig.dbPass)) {
            Connection source = download ? remote : local;
            Connection target = download ? local : remote;
            List<String> tables = userTables(source);
            List<String> targetTables = userTables(target);
            SyncDialog.resetUserData(target, dialog.userId);
            int rows = 0;
            for (int i = 0; i < tables.size(); i++) {
                publish(tables.get(i));
                if (targetTables.contains(tables.get(i))) {
                    rows += copyTable(source, target, tables.get(i), dialog.userId);
                }
                setProgress((i + 1) * 100 / tables.size());
            }
            result = "Sinkronisasi selesai: " + rows + " baris";
        } catch (SQLException ex) {
            result = "Sinkronisasi gagal: " + ex.getMessage();
        }
        return null;
    }

    @Override
    protected void process(List<String> tables) {
        dialog.statusLabel.setText("Tabel " + tables.get(tables.size() - 1));
    }

    @Override
    protected void done() {
        dialog.dispose();
        JOptionPane.showMessageDialog(null, result, dialog.getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    /** The tables (lower case) of the connection's database that have a user_id column. */
    static List<String> userTables(Connection conn) throws SQLException {
        List<String> tables = new ArrayList<>();
        try (ResultSet rs = conn.getMetaData().getColumns(conn.getCatalog(), null, "%", "user_id")) {
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME").toLowerCase());
            }
        }
        return tables;
    }

    /** Copies the user's rows of one table, in the columns both sides have; returns their count. */
    static int copyTable(Connection source, Connection target, String table, String userId) throws SQLException {
        Map<String, String> columns = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        columns.putAll(columnNames(source, table));
        columns.keySet().retainAll(columnNames(target, table).keySet());
        String names = "`" + String.join("`, `", columns.keySet()) + "`";
        String marks = String.join(", ", java.util.Collections.nCopies(columns.size(), "?"));
        int count = 0;
        try (PreparedStatement select = source.prepareStatement("SELECT " + names + " FROM `" + table + "` WHERE user_id = ?");
             PreparedStatement insert = target.prepareStatement("INSERT INTO `" + table + "` (" + names + ") VALUES (" + marks + ")")) {
            select.setString(1, userId);
            try (ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    for (int i = 1; i <= columns.size(); i++) {
                        insert.setObject(i, rs.getObject(i));
                    }
                    insert.addBatch();
                    count++;
                }
            }
            insert.executeBatch();
        }
        return count;
    }

    private static Map<String, String> columnNames(Connection conn, String table) throws SQLException {
        Map<String, String> names = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        try (PreparedStatement ps = conn.prepareStatement("SELECT * FROM `" + table + "` LIMIT 0");
             ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                names.put(meta.getColumnName(i), meta.getColumnName(i));
            }
        }
        return names;
    }
}
