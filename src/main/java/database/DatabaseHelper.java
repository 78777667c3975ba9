package database;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class DatabaseHelper {

    // Feeds the given SQL file to the database client through the shell
    public static boolean backupDb(String filePath) {
        boolean isBackupSucessful;
        String command = "c:\\Windows\\winl -h " + dbHost + " -u root "
                + "-P " + dbPassword + " " + dbName + " < " + filePath;

        try {
            Process process = Runtime.getRuntime().exec(new String[]{"cmd.exe", "/c", command
            });
            int exitCode = process.waitFor();
            if (exitCode == 0) {
                InputStream in = process.getInputStream();
                byte[] buffer = new byte[in.available()];
                in.read(buffer);
                String output = new String(buffer);
                isBackupSucessful = true;
            } else {
                InputStream error = process.getErrorStream();
                byte[] buffer = new byte[error.available()];
                error.read(buffer);
                String output = new String(buffer);
                isBackupSucessful = false;
            }

        } catch (IOException | InterruptedException th) {
            JOptionPane.showMessageDialog(null, th, "BackupDb Gagal", javax.swing.JOptionPane.ERROR_MESSAGE);
            isBackupSucessful = false;
        }
        return isBackupSucessful;
    }

    // Get all data from table
    public static String[][] getAllData(String table, String[] columns, DefaultTableModel model, JTable tabel) {
        String query;
        StringBuilder builder;

        builder = new StringBuilder();
        for (String column : columns) {
            builder = builder.append(column).append(",");
        }
        String rows = builder.deleteCharAt(builder.length() - 1).toString();
        if (model != null) {
            model.setRowCount(0);
            tabel.setModel(model);
            model.addColumn("No.");
            tabel.moveColumn(columns.length, 0);
            String firstColumn = tabel.getColumnName(1).replace(" ", "_").toLowerCase();
            query = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).append(" ORDER BY LENGTH(").
                    append(firstColumn).append("), ").append(firstColumn).toString();
        } else {
            query = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).toString();
        }
        String[] dataString = new String[columns.length];
        int row = countRows(new StringBuilder("SELECT COUNT(").append(columns[0]).append(") as rowCount FROM ").append(table).toString());
        String[][] dataArray = new String[row][columns.length];
        int index = 0;
        try (Connection conn = getConnection();
                Statement stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery(adaptQuery(query))) {
            while (rs.next()) {

                for (int i = 0; i < columns.length; i++) {
                    dataString[i] = rs.getString(columns[i]);
                    dataArray[index][i] = dataString[i];
                }

                if (model != null && tabel != null) {
                    model.addRow(dataString);
                    model.setValueAt(index + 1, index, dataString.length);
                    TableColumn column;
                    column = tabel.getColumnModel().getColumn(0);
                    column.setPreferredWidth(20);
                    if (tabel.getColumnName(1).equals("faktur")) {
                        column = tabel.getColumnModel().getColumn(1);
                        column.setPreferredWidth(120);
                    }
                }
                index++;
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th, "getAllData", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return dataArray;
    }

    public static void addIndex(JLayeredPane lolayeredPane, String[] tableIndex, String[][] columnIndex) {
        try (Connection conn = getConnection(); Statement stmt = conn.createStatement()) {
            for (int i = 0; i < tableIndex.length; i++) {
                if (checkExistTable(tableIndex[i])) {
                    for (String column : columnIndex[i]) {
                        stmt.execute(new StringBuilder("ALTER TABLE  ").append(tableIndex[i]).append(" ADD INDEX IF NOT EXISTS (").append(column).append(")").toString());
                    }
                }
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th, "addIndex  mysql ", JOptionPane.ERROR_MESSAGE);
        }
    }

    private static boolean checkExistTable(String tableName) {
        String query = "SELECT 1 FROM information_schema.tables "
                + "WHERE table_schema = ? AND table_name = ? LIMIT 1;";
        try (Connection connection = getConnection(); PreparedStatement st = connection.prepareStatement(query)) {

            st.setString(1, dbName);
            st.setString(2, tableName);
            try (ResultSet rs = st.executeQuery()) {
                return rs.next();
            }

        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th.getMessage(), "checkExistTable MySQL", javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // Get data from table rows using key and value
    public static String[][] getDataWhere(String table, String[] kolom, DefaultTableModel model, JTable tabel, String key, String value) {
        String querySQL;
        StringBuilder builder;

        if (model != null) {
            model.setRowCount(0);
            tabel.setModel(model);
        }
        builder = new StringBuilder();
        for (String column : kolom) {
            builder = builder.append(column).append(",");
        }

        String rows = builder.deleteCharAt(builder.length() - 1).toString();
        querySQL = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).append(" WHERE ").append(key).append(" = ?").toString();

        String querySQLRow = new StringBuilder("SELECT COUNT(").append(kolom[0]).append(") as rowCount FROM ").append(table).append(" WHERE ").append(key).append(" = ?").toString();
        int row = countRowsWhere(querySQLRow, value);
        String[][] dataArray = new String[row][kolom.length];

        int index = 0;
        try (Connection conn = getConnection(); PreparedStatement stmt = conn.prepareStatement(adaptQuery(querySQL))) {
            stmt.setString(1, value);
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    Object[] data = new Object[kolom.length];
                    for (int i = 0; i < kolom.length; i++) {
                        String tempData = rs.getString(kolom[i]);
                        data[i] = tempData;
                        if (index < dataArray.length) {
                            if (i < dataArray[index].length) {
                                dataArray[index][i] = tempData;
                            }
                        }

                    }
                    if (model != null && tabel != null) {
                        model.addRow(data);
                    }
                    index++;
                }
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th.getMessage(), "getDataWhere", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return dataArray;
    }

    private static int countRowsWhere(String query, String value) {
        try (Connection conn = getConnection(); PreparedStatement st = conn.prepareStatement(adaptQuery(query))) {
            st.setString(1, value);
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getInt("rowCount") : 0;
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th.getMessage(), "countRows", javax.swing.JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

}
