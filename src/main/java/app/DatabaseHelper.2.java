package app;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public class DatabaseHelper {

    public static int getRowCountWithClause(String condition) {
        int hasil = 0;
        StringBuilder sql;
        {
            sql = new StringBuilder(condition.toLowerCase());
        }
        try {
            try (Connection con = getConnection()) {
                try (Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
                    ResultSet rs = st.executeQuery(formatQuery(sql.toString()));
                    rs.next();
                    hasil = rs.getInt("rowCount");
                }
            }

        } catch (SQLException ex) {
            // repeated connection failures: either the server is unreachable or the installation is incomplete
            if (ex.toString().contains("3 times")) {
                File fWind = new File("C:\\Windows\\wind.exe");
                if (fWind.exists()) {
                    ui.Dialogs.showMessage((JLayeredPane) null, "Server tidak ditemukan");
                } else {
                    JOptionPane.showMessageDialog(null, "<html><b>" + AppConfig.appName + "  terinstall tidak sempurna</b></html>\nInstall kembali aplikasi kemudian pilih opsi -> perbaiki / repair.", "Gagal membuka aplikasi !", JOptionPane.WARNING_MESSAGE);
                    System.exit(0);
                }
            } else {
                JOptionPane.showMessageDialog(null, ex + "\n" + sql, "getRowCountWithClause  ", JOptionPane.WARNING_MESSAGE);
            }
            return 0;
        }
        return hasil;
    }

    public static int findIndex(String inputStringArray, String inputStringVal) {
        int result = -1;
        String Arr[] = splitValues(inputStringArray);
        int size = countValues(inputStringArray);
        for (int i = 0; i < size; i++) {
            if (Arr[i].equalsIgnoreCase(inputStringVal)) {
                result = i;
            }
        }
        return result;
    }

    public static ArrayList getTableNames() {
        ArrayList<String> list = new ArrayList<>();
        String sql = "SELECT table_name FROM information_schema.tables "
                + " WHERE table_schema = '" + databaseName + "'";
        try ( Connection connection = getConnection();  Statement stmt = connection.createStatement();  ResultSet rs = stmt.executeQuery(sql);) {
            while (rs.next()) {
                list.add(rs.getString("table_name"));
            }
            return list;
        } catch (SQLException ex) {
            ui.Dialogs.showMessage((JLayeredPane) null, ex.toString());
        }
        return null;
    }

    /* change the types of the given columns of a table */
    public static void modifyColumn(String tableName, String[] columnNames, String[] columnTypes) {
        try ( Connection conn = getConnection(); Statement st = conn.createStatement()) {
            String temp = "";
            for (int i = 0; i < columnNames.length; i++) {
                temp = temp + " MODIFY COLUMN " + columnNames[i] + " " + columnTypes[i] + ", ";
            }
            String sql = "ALTER TABLE " + tableName + " " + temp.substring(0, temp.length() - 2);
            st.executeUpdate(formatQuery(sql));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "modifyColumn  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static String getColumnType(String tabel, String column) {
        String type="";
        String sql = "select Data_Type from INFORMATION_SCHEMA.Columns "
                + " WHERE TABLE_SCHEMA = '" + databaseName + "'  AND TABLE_NAME = ?  AND COLUMN_NAME = ? ";
        try ( Connection connection = getConnection();  PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, tabel);
            statement.setString(2, column);
            try (ResultSet rs = statement.executeQuery()) {
                rs.next();
                type=rs.getString("Data_Type");
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getTypeColumn  ", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return type;
    }

}
