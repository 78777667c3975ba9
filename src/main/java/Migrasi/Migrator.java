/*
 * Copies rows from a legacy Access file into MySQL tables, guarded by existing keys. runMigration
 * first copies the chosen file to the path that DatabaseUtil.getConnection opens, then lists the
 * Access tables. It walks Main.tableNames in order and passes each table found in Access to
 * copyTable, together with the key column at the same index. copyTable takes the column list from
 * MySQL, inserts each Access row whose key is not yet present, and updates Main's row progress bar
 * and labels as it goes. accessFile must be set before runMigration is called.
 */
package Migrasi;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Menyalin tabel-tabel database Access lama ke database MySQL.
 */
public class Migrator {
    /** Path file Access yang dimigrasi. */
    public static String accessFile;

    /**
     * File Access disalin ke lokasi yang dibuka DatabaseUtil.getConnection(), lalu setiap tabel
     * Main.tableNames yang ada di kedua database disalin baris demi baris. Baris yang kuncinya
     * (Main.keyColumns) sudah ada di MySQL dilewati.
     */
    public static void runMigration() throws Exception {
        File source = new File(accessFile);
        if (!source.isFile()) {
            throw new FileNotFoundException("File Access tidak ditemukan : " + accessFile);
        }
        // The path is built like the URL in getConnection: the base directory, then the two
        // folders, then dbFileName. REPLACE_EXISTING overwrites any copy left by an earlier run.
        File copy = new File(DatabaseUtil.baseDirectory + "//Example Soft//Pharmacy Manager 5.0" + DatabaseUtil.dbFileName);
        copy.getParentFile().mkdirs();
        Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);

        // The migration window is found as the ancestor of the shared progress bar, and its
        // per-table bar and label are driven from here.
        Main window = (Main) SwingUtilities.getWindowAncestor(Main.progressBar);
        try (Connection access = DatabaseUtil.getConnection()) {
            if (access == null) {
                throw new SQLException("Koneksi Access gagal : " + accessFile);
            }
            // Names are lowercased so the lookup ignores case; an Access table named Items matches
            // an entry items.
            Set<String> accessTables = new HashSet<>();
            try (ResultSet rs = access.getMetaData().getTables(null, null, "%", new String[] {"TABLE"})) {
                while (rs.next()) {
                    accessTables.add(rs.getString("TABLE_NAME").toLowerCase());
                }
            }
            window.progressTabel.setMaximum(Main.tableNames.length);
            for (int t = 0; t < Main.tableNames.length; t++) {
                String table = Main.tableNames[t];
                window.lblTabel.setText("Tabel : " + table + " (" + (t + 1) + "/" + Main.tableNames.length + ")");
                if (accessTables.contains(table.toLowerCase())) {
                    // Main.keyColumns is read at the same index as Main.tableNames, so both arrays
                    // need the same length and order.
                    copyTable(access, table, Main.keyColumns[t]);
                }
                window.progressTabel.setValue(t + 1);
            }
        }
    }

    private static void copyTable(Connection access, String table, String keyColumn) throws SQLException {
        String[] columns = DatabaseHelper.getColumnNames(table);
        // When MySQL reports no columns for the table, nothing is read from Access for it.
        if (columns.length == 0) {
            return;
        }
        int total;
        // The count sets the row bar's maximum; for an empty table it is 0 and the row loop ends
        // at once.
        try (Statement st = access.createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table)) {
            rs.next();
            total = rs.getInt(1);
        }
        Main.progressBar.setMaximum(total);
        Main.progressBar.setValue(0);
        try (Statement st = access.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + table)) {
            ResultSetMetaData meta = rs.getMetaData();
            Set<String> accessColumns = new HashSet<>();
            for (int c = 1; c <= meta.getColumnCount(); c++) {
                accessColumns.add(meta.getColumnLabel(c).toLowerCase());
            }
            int row = 0;
            while (rs.next()) {
                String key = rs.getString(keyColumn);
                // Rows whose key checkExistId reports as already in MySQL are skipped.
                if (!DatabaseHelper.checkExistId(table, keyColumn, key)) {
                    String[] values = new String[columns.length];
                    for (int c = 0; c < columns.length; c++) {
                        // Values follow the MySQL column order, and a column missing in Access
                        // gets an empty string. For MySQL columns id, name, stock and Access
                        // columns id, name, the values are [id, name, ""].
                        values[c] = accessColumns.contains(columns[c].toLowerCase()) ? rs.getString(columns[c]) : "";
                    }
                    DatabaseHelper.insertData(table, values);
                }
                // Skipped and inserted rows both count, so the bar reaches total.
                row++;
                Main.progressBar.setValue(row);
                Main.lblBaris.setText("Baris : " + Main.numberFormat.format(row) + " / " + Main.numberFormat.format(total));
                Main.lblValue.setText(key);
            }
        }
    }
}
