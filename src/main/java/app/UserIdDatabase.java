package app;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Static helpers for the counter row in table ct and for stamping a user_id column onto every
 * table of the database.
 */
public class UserIdDatabase {

    public static long getSerialNumber() {
        // All counters live in the single ct row whose id is "1".
        String[] map = selectRow("ct", "id", new String[]{"sn"}, "1");
        String noob = (null == map[0]) ? "0" : map[0];
        return Long.parseLong(noob);
    }

    public static boolean saveRegistration(
            long registration,
            long serialNumber
    ) {
        String[] sets = new String[]{String.valueOf(registration), String.valueOf(serialNumber)};
        // Values bind in the same order as the field names, so reg gets registration and sn gets
        // serialNumber.
        return updateRow("ct", "id", new String[]{"reg", "sn"}, "1", sets);
    }

    public static int getSessionValue() {
        String res = selectRow("ct", "id", new String[]{"ses"}, "1")[0];
        return Integer.parseInt(res);
    }

    public static boolean saveNextSession(int current) {
        // Stores current + 1 rather than incrementing in SQL, for example 7 becomes "8". At
        // Integer.MAX_VALUE the sum wraps to a negative value.
        String newValue = String.valueOf(current + 1);
        return updateRow("ct", "id", new String[]{"ses"}, "1", new String[]{newValue});
    }


    // Reads only the first requested field of the first matching row.
    private static String[] selectRow(
            String table,
            String whereField,
            String[] selectFields,
            String value
    ) {
        // Table and column names are spliced into the text, and only the key value is bound as a
        // parameter.
        String query = new StringBuilder()
                .append("SELECT * FROM ")
                .append(table)
                .append(" WHERE ")
                .append(whereField)
                .append(" = ? LIMIT 1 ")
                .toString();
        String[] output = new String[1];
        try {
            PreparedStatement statement = sharedConnection.prepareStatement(query);
            statement.setString(1, value);
            ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            for (int i = 0; i < output.length; i++) {
                String select = resultSet.getString(selectFields[i]);
                // A stored "-" reads the same as SQL NULL: both become an empty string.
                if (select == null || select.equals("-")) {
                    select = "";
                }
                output[i] = select;
            }
        } catch (SQLException e) {
            // Any SQL error gives the caller null instead of an array.
            return null;
        }
        return output;
    }

    private static boolean updateRow(
            String table,
            String where,
            String[] fields,
            String value,
            String[] values
    ) {
        StringBuilder setBuilder = new StringBuilder();

        // Each field adds "name = ? ,", and the substring below drops the last comma: {"reg","sn"}
        // gives "reg = ? ,sn = ? ". With an empty fields array, substring(0, -1) throws.
        for (String field : fields) {
            setBuilder.append(field)
                    .append(" = ? ,");
        }

        String query = new StringBuilder()
                .append("UPDATE ")
                .append(table)
                .append(" SET ")
                .append(setBuilder.substring(0, setBuilder.length() - 1))
                .append("  WHERE ")
                .append(where)
                .append(" = ?")
                .toString();

        try {
            PreparedStatement statement = sharedConnection.prepareStatement(query);
            // After the loop i equals fields.length, so the WHERE value binds to the last
            // placeholder. values needs at least fields.length entries.
            int i = 0;
            for (; i < fields.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.setString(i + 1, value);
            statement.executeUpdate();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(
                    null,
                    e,
                    "updateData",
                    JOptionPane.ERROR_MESSAGE
            );
            return false;
        }
        return true;
    }

    public static void migrateUserIds(
            JProgressBar progressBar,
            String userId,
            JLabel notesLabel
    ) {
        String url = "jdbc:mysql://localhost:3309/" + databaseName +
                "?autoReconnect=true&serverTimezone=Asia/Jakarta";
        // Escaped for use inside a quoted SQL literal.
        String quotedUserId = String.valueOf(userId).replace("\\", "\\\\").replace("'", "''");

        try (Connection connection = DriverManager.getConnection(url, databaseUser, databasePassword)) {
            // The table updates are committed together after the loop, and any SQL error outside
            // the per-table catch rolls them back.
            connection.setAutoCommit(false);

            try (Statement statement = connection.createStatement()) {
                // These session settings are restored only on the path that found tables.
                statement.execute("SET FOREIGN_KEY_CHECKS = 0");
                statement.execute("SET UNIQUE_CHECKS = 0");

                DatabaseMetaData metaData = connection.getMetaData();
                // A first pass counts the tables so progress has a denominator. A count of 0 skips
                // all work.
                int count = 0;
                try (ResultSet countTables = metaData.getTables(databaseName, null, "%", new String[]{"TABLE"})) {
                    while (countTables.next()) {
                        ++count;
                    }
                }

                if (count != 0) {
                    int index = 0;
                    progressBar.setVisible(true);
                    try (ResultSet tables = metaData.getTables(databaseName, null, "%", new String[]{"TABLE"})) {
                        while (tables.next()) {
                            String tableName = tables.getString("TABLE_NAME");
                            if (notesLabel != null)
                                notesLabel.setText("Update user_id " + tableName+" ...");

                            boolean hasUserId = false;

                            // Whether the column already exists decides between ALTER and UPDATE.
                            try (ResultSet columnCheck = metaData.getColumns(databaseName, null, tableName, "user_id")) {
                                if (columnCheck.next()) {
                                    hasUserId = true;
                                }
                            }

                            try {
                                try (Statement stmt = connection.createStatement()) {
                                    if (!hasUserId) {
                                        // The column default fills every existing row with the
                                        // user id, and the index is also named user_id.
                                        String alter = "ALTER TABLE `" + tableName + "` ADD COLUMN user_id VARCHAR(50) DEFAULT '" + quotedUserId + "', ADD INDEX user_id (user_id)";
                                        stmt.executeUpdate(alter);
                                    } else {
                                        String update = "UPDATE `" + tableName + "` SET user_id = '" + quotedUserId + "'";
                                        System.out.println("update "+update);
                                        stmt.executeUpdate(update);
                                    }
                                }
                            } catch (SQLException e) {
                                System.err.println("Gagal memproses " + tableName + ": " + e.getMessage());
                            }

                            index++;
                            // For example, 3 of 8 tables gives (int) 37.5 = 37.
                            int progress = (int) ((index / (double) count) * 100);
                            // Progress is posted to the Swing event thread.
                            SwingUtilities.invokeLater(() -> progressBar.setValue(progress));
                        }
                    }

                    connection.commit();
                    statement.execute("SET FOREIGN_KEY_CHECKS = 1");
                    statement.execute("SET UNIQUE_CHECKS = 1");
                    connection.setAutoCommit(true);

                    SwingUtilities.invokeLater(() -> {
                        progressBar.setValue(100);
                        if (notesLabel != null)
                            notesLabel.setText("Selesai update semua tabel.");
                    });
                } else {
                    System.out.println("Tidak ada tabel di database " + databaseName);
                }
            } catch (SQLException e) {
                connection.rollback();
                e.printStackTrace();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static String extractHost(Connection connection) {
        if (connection == null) {
            return null;
        }

        try {
            DatabaseMetaData metaData = connection.getMetaData();
            String url = metaData.getURL();

            Pattern pattern = Pattern.compile("jdbc:[^:]+://([^:/]+)");
            Matcher matcher = pattern.matcher(url);

            if (matcher.find()) {
                return matcher.group(1);
            }

        } catch (SQLException e) {
            // Propagates the checked exception without declaring it.
            throw sneakyThrow(e);
        }

        return null;
    }

}
