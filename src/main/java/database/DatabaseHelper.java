/*
 * Provides static JDBC helpers for a Swing desktop program: connections with one retry after a
 * lost link, per-user scoping of SQL, CRUD and lookup helpers, schema maintenance, stock-card and
 * financial report queries, and SQL-file backup and restore. Most data queries pass through
 * withUserFilter, which splices a condition on the static userId into SELECT, UPDATE and DELETE
 * text; inserts instead bind userId as an extra last value. Failures are mostly shown in a dialog
 * and turned into a default result (null, 0, false, "" or a partly filled array) rather than
 * thrown. Backup runs on its own thread: countTotalRows sizes the progress bar, then each table
 * gets a DROP, its SHOW CREATE TABLE text and dumpTable's INSERT batches. runSqlScript replays
 * such a file one statement at a time. Backup and restore coordinate with the UI through the
 * shared ImportController flags exporting, success and running and its dialog.
 */
package database;
import Login.Login_2;
import LorraVik.ColumnMigrationWorker;
import Migrasi.Main;
import app.DatabaseConfig;
import app.UpdateTanggalWorker;
import app.UserRowDeleter;
import dbtool.ImportController;
import Pengaturan.License;
import util.ReportUtil;
import util.Session;
import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import lombok.SneakyThrows;

/**
 * Holds no instance state. Most methods that touch the database open their own connection per call
 * and close it before returning, so no connection is shared between calls.
 */
public class DatabaseHelper {

    /** Id of the current user (tenant); every user_id filter and insert uses it. Set at login. */
    public static String userId = "1";

    /** Rethrows any throwable without declaring it; the return type only lets callers write "throw". */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so the throwable leaves unchanged, whether
        // checked or not, and the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Starts the local database service "MySQLService" (Windows); elsewhere the server is started
     * outside the program (scripts/db.sh), so this only tells whether it answers.
     */
    public static boolean startMySqlService() {
        // Success is judged not by the service command's exit code but by whether a connection can
        // then be opened.
        try {
            // The check is a substring test on the lowercased os.name property, so any value
            // containing "win" takes the service-start path.
            if (System.getProperty("os.name").toLowerCase().contains("win")) {
                Process process = new ProcessBuilder("cmd.exe", "/c", "net start MySQLService").start();
                // Blocks the calling thread until the service command ends, which can take a while
                // if the service is slow to start.
                process.waitFor();
            }
            // Opening and at once closing a connection is the liveness test; the connection itself
            // is not used.
            try (Connection conn = DatabaseConfig.getConnection()) {
                return true;
            }
        } catch (IOException | InterruptedException | SQLException ex) {
            // Interruption, a failed process launch and a refused connection all count the same:
            // false.
            return false;
        }
    }

    /** Shows a query error, titled with the method it came from. */
    public static void logError(String where, String message) {
        // The message dialog is modal, so the caller's thread waits until the user closes it.
        JOptionPane.showMessageDialog(null, message, where, JOptionPane.ERROR_MESSAGE);
    }

    /** Records a named action in the program's log. */
    public static void logAction(String action) {
        // Logged at INFO level through java.util.logging under this class's name.
        Logger.getLogger(DatabaseHelper.class.getName()).info(action);
    }



    /**
     * Akan mengembalikan koneksi ke database
     */
    public static Connection getConnection() {

        //verifikasi koneksi
        try {

            // Normal path: the connection comes from DatabaseConfig and the caller owns and must
            // close it.
            return DatabaseConfig.getConnection();
        } catch (SQLException ex) {

            // The raw driver message goes to standard output before the kind of failure is
            // decided.
            System.out.println("Error connection : " + ex.getMessage());

            // Only these lost-link and timeout texts, matched in lowercase, lead to a restart and
            // retry; any other SQL failure takes the else branch and returns null at once.
            if (ex.getMessage().toLowerCase().contains("communications link failure")
                    || ex.getMessage().toLowerCase().contains("connection timed out")
                    || ex.getMessage().toLowerCase().contains("request timed out")
                    || ex.getMessage().toLowerCase().contains("the last packet successfully received")
                    ) {
                try {
                    //memuat ulang koneksi
                    new Thread(() -> {
                        // The warning is queued on the event thread through a short-lived thread,
                        // so the restart below starts without waiting for the message to appear.
                        SwingUtilities.invokeLater(() -> {
                            ReportUtil.showWarning((JLayeredPane) null, "Koneksi ke server putus, memuat ulang koneksi ...");
                        });
                    }).start();


                    // On Windows this waits for the service command, then probes with a fresh
                    // connection; a false result only adds a message, and the retry below runs
                    // anyway.
                    if (!startMySqlService()) {
                        SwingUtilities.invokeLater(() -> {
                            ReportUtil.showMessage((JLayeredPane) null, "Gagal menjalankan MySQLService");
                        });
                    }

                    // Exactly one retry: if this attempt also fails, the inner catch logs it at
                    // SEVERE and null is returned without further attempts.
                    return DatabaseConfig.getConnection();
                } catch (SQLException ex1) {
                    Logger.getLogger(DatabaseHelper.class.getName()).log(Level.SEVERE, null, ex1);
                    // Callers get null here and must handle a connection-less result themselves.
                    return null;
                }

            } else {

                // Non-network failures are shown at once on the calling thread, with the driver
                // message under the word "Koneksi".
                ReportUtil.showMessage((JLayeredPane) null, "Koneksi\n" + ex.getMessage());
                return null;
            }
        }

    }

    /**
     * Scopes a statement to the current user by rewriting its text; the user id is spliced in as a
     * quoted literal, so placeholder positions of the caller's statement do not change.
     */
    static String withUserFilter(String sql) {

        // The lowercased copy is used only to pick a branch; each rewrite runs on the given text
        // with a case-insensitive pattern, so the caller's spelling is kept.
        String sqlLowerCase = sql.toLowerCase();

        // Only text that starts with select, update or delete is changed; leading spaces, INSERT,
        // ALTER, SHOW and TRUNCATE all fall to the final branch unchanged.
        if (sqlLowerCase.startsWith("select")) {

            if (sqlLowerCase.contains("where")) {
                // The condition is put in front of the first "where" in the text: "SELECT a FROM t
                // WHERE b = ?" becomes "SELECT a FROM t WHERE user_id='1' AND  b = ?" for userId
                // "1".
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            } else if (sqlLowerCase.contains("group by")) {
                // With no WHERE, the condition goes before the clause; "SELECT a FROM t GROUP BY
                // a" becomes "SELECT a FROM t WHERE user_id='1' GROUP BY  a", $1 keeping the
                // clause as written.
                return sql.replaceFirst("(?i)(group by|order by)", "WHERE user_id='" + userId + "' $1 ");
            } else if (sqlLowerCase.contains("order by")) {
                // Same pattern as the GROUP BY branch; with no GROUP BY present, its first match
                // is the ORDER BY.
                return sql.replaceFirst("(?i)(group by|order by)", "WHERE user_id='" + userId + "' $1 ");

            } else if (sqlLowerCase.contains("limit")) {
                // "SELECT a FROM t LIMIT 1" becomes "SELECT a FROM t WHERE user_id='1' LIMIT 1",
                // keeping the condition ahead of the limit.
                return sql.replaceFirst("(?i)limit", "WHERE user_id='" + userId + "' LIMIT");
            }

            // A bare SELECT gets the condition appended at the end, e.g. "SELECT * FROM t WHERE
            // user_id = '1' ".
            return sql + " WHERE user_id = '" + userId + "' ";

        } else if (sqlLowerCase.startsWith("update")) {

            if (sqlLowerCase.contains("where")) {
                // Same insertion as the SELECT case, so an UPDATE ... WHERE id = ? keeps its
                // single placeholder at position 1 of the WHERE part.
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            }

            // An UPDATE without a WHERE is limited to the current user's rows instead of the whole
            // table.
            return sql + " WHERE user_id='" + userId + "' ";

        } else if (sqlLowerCase.startsWith("delete")) {

            if (sqlLowerCase.contains("where")) {
                // Same insertion for DELETE, keeping the caller's placeholders in place.
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            }

            // A DELETE without a WHERE removes only the current user's rows.
            return sql + " WHERE user_id='" + userId + "' ";
        } else {
            // Statements of any other kind pass through unchanged, so inserts must carry user_id
            // themselves, as insertData, setData and insertBatch do with an extra value.
            return sql;
        }
    }


    /**
     * File akan dibuat di path tertantu jika belum ada maka File akan langsung dibuat jika sudah
     * ada maka isi file tersebut akan dibaca
     *
     * @param path     lokasi file terhubung
     * @param defValue isi yang akan ditulis ketika membuat file
     * @return Isi file atau nilai default
     */
    public static String readOrCreateFile(String path, String defValue) {

        // Accumulates the file's lines; also the fallback result when reading fails part way.
        String tempConnect = "";
        File file = new File(path);
        file.setWritable(true);

        // First call for a path: the default is written and returned without reading anything
        // back.
        if (!file.exists()) {
            try ( FileOutputStream fos = new FileOutputStream(file)) {

                // Each char goes through FileOutputStream.write(int), which keeps only its low
                // eight bits, so the file holds one byte per character.
                for (char p : defValue.toCharArray()) {

                    fos.write(p);
                }

            } catch (IOException ex) {
                // A write failure is only shown in a confirm dialog; the default is still returned
                // below.
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            }

            // Returned even if the write failed, so the caller cannot tell a fresh default from a
            // saved one.
            return defValue;

        } else {

            try {
                file.setReadable(true);
                try (FileInputStream fs = new FileInputStream(file)) {
                    DataInputStream in = new DataInputStream(fs);

                    // Decoded with the platform default charset.
                    BufferedReader temp = new BufferedReader(new InputStreamReader(in));
                    String Baris;
                    while ((Baris = temp.readLine()) != null) {

                        // Lines are joined with no separator, so a file holding "a", a newline and
                        // "b" reads back as "ab".
                        tempConnect += Baris;

                    }

                }
                // On success the whole joined content is returned; an empty file gives "".
                return tempConnect;

            } catch (FileNotFoundException ex) {
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            } catch (IOException ex) {
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            }
            // After a read error the part read before the failure is returned, possibly "".
            return tempConnect;

        }
    }

    public static boolean writeFile(String path, String value) {

        File file = new File(path);
        // The file is created or truncated by the stream below; the writable flag has no effect on
        // a file that does not exist yet.
        file.setWritable(true);

        try ( FileOutputStream fos = new FileOutputStream(file)) {

            // Same one-byte-per-char encoding as readOrCreateFile, so content written here reads
            // back the same way, minus line breaks.
            for (char p : value.toCharArray()) {

                fos.write(p);
            }
        } catch (IOException ex) {
            // Only an IOException gives false; true means every character was written and the
            // stream closed.
            return false;
        }

        return true;
    }

    public static String readSetting(String setting) {

        try {
            // The path is built from the APPDATA environment variable plus a fixed folder and the
            // setting name with a ".s" suffix; if APPDATA is unset, getenv returns null and the
            // path begins with "null".
            return readOrCreateFile(System.getenv("APPDATA") + "//Windows//aptk02//" + setting + ".s", (String) null);

        } catch (Throwable ex) {

            // The Throwable catch covers any failure inside readOrCreateFile as well, reporting it
            // and falling through to null.
            ReportUtil.showMessage((JLayeredPane) null, ex.toString());
        }

        return null;
    }

    // Feeds the given SQL file to the database client as its standard input, with no shell
    public static boolean backupDb(String filePath) {
        boolean isBackupSucessful;
        // The password is passed as one "-p" argument joined to the value; with no shell involved,
        // no quoting is applied to it.
        String[] command = {"c:\\Windows\\winl", "-h", DatabaseConfig.dbHost, "-u", "root",
                "-p" + DatabaseConfig.dbPass, DatabaseConfig.dbName};

        try {
            // redirectInput makes the given file the child process's standard input, so the client
            // reads its statements from there.
            Process process = new ProcessBuilder(command).redirectInput(new File(filePath)).start();
            int exitCode = process.waitFor();
            // The exit code alone decides the result; captured output does not affect it.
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
            // A launch failure or an interrupted wait is shown and counts as failure.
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
        // Joins the column names with commas by dropping the last one; columns must be non-empty,
        // or deleteCharAt(-1) throws.
        String rows = builder.deleteCharAt(builder.length() - 1).toString();
        // With a model, the table is rebound to it and a "No." numbering column is appended at
        // model index columns.length.
        if (model != null) {
            model.setRowCount(0);
            tabel.setModel(model);
            model.addColumn("No.");
            // Moves that last view column to the front, so view column 1 becomes the first data
            // column.
            tabel.moveColumn(columns.length, 0);
            // The first data column's header, with spaces turned into underscores and lowercased,
            // becomes the sort column: a header "Kode Obat" gives kode_obat.
            String firstColumn = tabel.getColumnName(1).replace(" ", "_").toLowerCase();
            // Sorting by LENGTH first and then by value puts shorter codes first, so "9" comes
            // before "10" although "10" is smaller as text.
            query = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).append(" ORDER BY LENGTH(").
                    append(firstColumn).append("), ").append(firstColumn).toString();
        } else {
            query = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).toString();
        }
        // One array reused for every row; DefaultTableModel.addRow(Object[]) copies it into a new
        // Vector, so earlier rows are not overwritten.
        String[] dataString = new String[columns.length];
        // The array is sized by a separate user-filtered COUNT query run before the select.
        int row = getRowCountWithClause(new StringBuilder("SELECT COUNT(*) as rowCount FROM ").append(table).toString());
        String[][] dataArray = new String[row][columns.length];
        int index = 0;
        // For the sorted form, withUserFilter puts the user condition before ORDER BY: "SELECT a,b
        // FROM t WHERE user_id='1' ORDER BY  LENGTH(a), a".
        try (Connection conn = getConnection();
                Statement stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery(withUserFilter(query))) {
            while (rs.next()) {

                for (int i = 0; i < columns.length; i++) {
                    // Values are read by column name, so each entry of columns must be a label the
                    // query returns.
                    dataString[i] = rs.getString(columns[i]);
                    dataArray[index][i] = dataString[i];
                }

                if (model != null && tabel != null) {
                    model.addRow(dataString);
                    // Writes the 1-based row number into the "No." column at model index
                    // columns.length.
                    model.setValueAt(index + 1, index, dataString.length);
                    TableColumn column;
                    // Column widths are reset on every row; column 0 gets 20 pixels and a first
                    // data column titled "faktur" gets 120.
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
            // On error the array is still returned, with the rows not yet read left null.
            JOptionPane.showMessageDialog(null, th, "getAllData", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return dataArray;
    }

    public static void addIndex(JLayeredPane layeredPane, String[] tableIndex, String[][] columnIndex) {
        // All tables and columns share one connection and statement, so the first failing ALTER
        // ends the whole run and later indexes are not added.
        try (Connection conn = getConnection(); Statement stmt = conn.createStatement()) {
            for (int i = 0; i < tableIndex.length; i++) {
                // Tables that do not exist are skipped; columnIndex[i] lists the columns to index
                // for tableIndex[i].
                if (checkExistTable(tableIndex[i])) {
                    for (String column : columnIndex[i]) {
                        // One single-column index per listed column; tableIndex and columnIndex
                        // must be parallel arrays of equal length.
                        stmt.execute(new StringBuilder("ALTER TABLE  ").append(tableIndex[i]).append(" ADD INDEX IF NOT EXISTS (").append(column).append(")").toString());
                    }
                }
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th, "addIndex  mysql ", JOptionPane.ERROR_MESSAGE);
        }
    }

    private static boolean checkExistTable(String tableName) {
        // Looks the table up in the schema named by DatabaseConfig.dbName, not the connection's
        // current schema; LIMIT 1 stops at the first hit.
        String query = "SELECT 1 FROM information_schema.tables "
                + "WHERE table_schema = ? AND table_name = ? LIMIT 1;";
        try (Connection connection = getConnection(); PreparedStatement st = connection.prepareStatement(query)) {

            st.setString(1, DatabaseConfig.dbName);
            st.setString(2, tableName);
            try (ResultSet rs = st.executeQuery()) {
                // true exactly when information_schema has a row for the table.
                return rs.next();
            }

        } catch (SQLException th) {
            // A query failure is shown and then reported as "table absent".
            JOptionPane.showMessageDialog(null, th.getMessage(), "checkExistTable MySQL", javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // Get data from table rows using key and value
    public static String[][] getDataWhere(String table, String[] kolom, DefaultTableModel model, JTable tabel, String key, String value) {
        String querySQL;
        StringBuilder builder;

        // Clears earlier rows and rebinds the table before any query runs.
        if (model != null) {
            model.setRowCount(0);
            tabel.setModel(model);
        }
        builder = new StringBuilder();
        for (String column : kolom) {
            builder = builder.append(column).append(",");
        }

        // Same comma joining as getAllData; kolom must be non-empty.
        String rows = builder.deleteCharAt(builder.length() - 1).toString();
        // Only the key's value is bound as a parameter; table, column and key names are spliced
        // into the text.
        querySQL = new StringBuilder("SELECT ").append(rows).append(" FROM ").append(table).append(" WHERE ").append(key).append(" = ?").toString();

        // The count uses the same key filter so the array matches the expected result size.
        String querySQLRow = new StringBuilder("SELECT COUNT(*) as rowCount FROM ").append(table).append(" WHERE ").append(key).append(" = ?").toString();
        int row = countRowsWhere(querySQLRow, value);
        String[][] dataArray = new String[row][kolom.length];

        int index = 0;
        // withUserFilter inserts a literal condition after WHERE, so the key value stays at
        // parameter 1: "... WHERE user_id='1' AND  kode = ?".
        try (Connection conn = getConnection(); PreparedStatement stmt = conn.prepareStatement(withUserFilter(querySQL))) {
            stmt.setString(1, value);
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    // A fresh array per row feeds the model, unlike getAllData's reused one.
                    Object[] data = new Object[kolom.length];
                    for (int i = 0; i < kolom.length; i++) {
                        String tempData = rs.getString(kolom[i]);
                        data[i] = tempData;
                        // Rows beyond the pre-counted size, added between the two queries, still
                        // reach the model but are left out of the array.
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
            // On error the partly filled array is returned.
            JOptionPane.showMessageDialog(null, th.getMessage(), "getDataWhere", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return dataArray;
    }

    /**
     * The query must alias its count as rowCount and hold exactly one placeholder.
     */
    private static int countRowsWhere(String query, String value) {
        try (Connection conn = getConnection(); PreparedStatement st = conn.prepareStatement(withUserFilter(query))) {
            st.setString(1, value);
            try (ResultSet rs = st.executeQuery()) {
                // No result row, like an error, gives 0.
                return rs.next() ? rs.getInt("rowCount") : 0;
            }
        } catch (SQLException th) {
            JOptionPane.showMessageDialog(null, th.getMessage(), "countRows", javax.swing.JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }


    // =========================
    // LOGIKA MODAL & AGREGASI
    // =========================

    public static double getTotalModal() {
        double total = 0;
        // Ambil stok dan harga beli semua obat; nilai yang bukan angka dihitung 0
        String query = "SELECT kode,  CASE WHEN stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' THEN stok ELSE 0 END as stokObat,  CASE WHEN ISNUMERIC(harga_beli) THEN harga_beli ELSE 0 END as hargaBeli  FROM dObat "; 
        // The query has no WHERE, GROUP BY, ORDER BY or LIMIT, so the user condition is appended
        // at its end.
        try (Connection conn = DatabaseHelper.getConnection(); Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(DatabaseHelper.withUserFilter(query))) {
            while (rs.next()) {
                double stok = rs.getDouble("stokObat");
                double harga = rs.getDouble("hargaBeli");
                // Stock value summed row by row: stock 3 at purchase price 2500 adds 7500;
                // non-numeric entries were turned into 0 by the query.
                total += (stok * harga);
            }
        } catch (SQLException e) {
            // On error the sum reached so far is returned.
            JOptionPane.showMessageDialog(null, e, "getTotalModal  ", JOptionPane.ERROR_MESSAGE);
        }
        return total;
    }

    // =========================
    // CORE: QUERY BUILDER & CRUD
    // =========================

    /**
     * Menyusun klausa WHERE dari user aktif, filter kolom, kata pencarian,
     * dan rentang tanggal.
     *
     * @param keyColumn kolom-kolom yang dicari
     * @param options nama kolom filter
     * @param filterSelects nilai filter, "Semua" berarti tanpa filter
     * @param startDate tanggal awal
     * @param endDate tanggal akhir
     * @param searchValue kata pencarian
     * @return klausa WHERE
     */
        public static String buildFilterQuery(String keyColumn, List options, List filterSelects, String startDate, String endDate, String searchValue) {
        // The clause starts with a space and has no leading WHERE; the caller adds the keyword.
        StringBuilder where = new StringBuilder(" ");
        
        // Filter Berdasarkan User ID
        where.append("user_id = '").append(escapeLiteral(DatabaseHelper.userId)).append("' AND ");

        // Filter ComboBox & Select
        for (int i = 0, count = filterSelects.size(); i < count; ++i) {
            // options and filterSelects are parallel lists; an entry "Semua" adds no condition for
            // its column.
            if (((String) filterSelects.get(i)).equals("Semua")) {
                continue;
            }
            where.append((String) options.get(i)).append(" = '").append(escapeLiteral((String) filterSelects.get(i))).append("' AND ");
        }

        // Filter Search
        if (searchValue != null && !searchValue.equals("Cari...") && !searchValue.isEmpty()) {
            // Apostrophes are removed before splitting the search text on whitespace into words.
            searchValue = searchValue.trim().replaceAll("'", ""); // Sanitasi dasar
            // keyColumn is passed as a table name: getColumnNames returns that table's columns
            // except user_id, and each becomes a search column.
            String[] columns = DatabaseHelper.getColumnNames(keyColumn);
            String[] values = searchValue.split("\\s+");

            StringBuilder searchPart = new StringBuilder("(");
            // Each column must hold every word, and any column may match: columns kode and nama
            // with "para 500" give ((kode LIKE '%para%' AND kode LIKE '%500%') OR (nama LIKE
            // '%para%' AND nama LIKE '%500%')).
            for (int i = 0; i < columns.length; ++i) {
                if (i > 0) {
                    searchPart.append(" OR ");
                }
                searchPart.append("(");
                for (int j = 0; j < values.length; ++j) {
                    if (j > 0) {
                        searchPart.append(" AND ");
                    }
                    searchPart.append(columns[i]).append(" LIKE '%").append(escapeLiteral(values[j])).append("%'");
                }
                searchPart.append(")");
            }
            searchPart.append(")");
            where.append(searchPart).append(" AND ");
        }

        // Filter Tanggal
        if (startDate == null && endDate == null) {
            // Hapus 5 karakter " AND " di akhir
            where = new StringBuilder(where.substring(0, where.length() - 5));
        } else {
            where.append("tanggal BETWEEN '").append(escapeLiteral(startDate)).append("' AND '").append(escapeLiteral(endDate)).append("' ");
        }

        // With userId "1", no filters, no search and no dates, the result is " user_id = '1'".
        return where.toString();
    }

    private static String escapeLiteral(String value) {
        // null passes through unchanged.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled and single quotes doubled: O'Neil becomes O''Neil and a\b
        // becomes a\\b, so the value stays inside its quoted literal.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    // CRUD FUNCTION WRAPPER (Connect -> Execute -> Close Otomatis)
    public static boolean insertData(String table, String[] val) {
        // One placeholder per value plus one for the user id: three values give "?,?,?,?".
        StringBuilder placeholders = new StringBuilder();
        for (String v : val) {
            placeholders.append("?,");
        }
        placeholders.append("?"); // Tambah 1 untuk user id
        // The VALUES list is positional, so the table's columns must match val in order with
        // user_id as the final column.
        String sql = "INSERT INTO " + table + " VALUES (" + placeholders + ");";

        try (Connection conn = DatabaseHelper.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < val.length; i++) {
                ps.setString(i + 1, val[i]);
            }
            // The user id always fills the final placeholder.
            ps.setString(val.length + 1, DatabaseHelper.userId);
            ps.execute();
            return true;
        } catch (SQLException ex) {
            // Failure is shown in a dialog and reported as false; unlike setData there is no
            // license check and no refresh.
            JOptionPane.showMessageDialog(null, ex, "setDataNoAct ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean updateData(String table, String idCol, String[] cols, String idVal, String[] vals) {
        StringBuilder updates = new StringBuilder();
        for (String col : cols) {
            updates.append(col).append(" = ? ,");
        }
        // The trailing comma is cut: cols a and b give "a = ? ,b = ? " before the WHERE.
        String sql = "UPDATE " + table + " SET " + updates.substring(0, updates.length() - 1) + "  WHERE " + idCol + " = ?";

        // The user condition is a literal after WHERE, so the id value stays in the last
        // placeholder.
        try (Connection conn = DatabaseHelper.getConnection(); PreparedStatement ps = conn.prepareStatement(DatabaseHelper.withUserFilter(sql))) {
            int index = 0;
            for (; index < cols.length; index++) {
                // vals needs at least cols.length entries, bound in the same order as cols.
                ps.setString(index + 1, vals[index]);
            }
            // index equals cols.length here, so the id goes to the final placeholder.
            ps.setString(index + 1, idVal);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "updateDataNoAct", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // =========================
    // UTILITIES & MAINTENANCE
    // =========================
    public static String getEarliestDate() {
        // Rows with "-", "null" or empty text as date are left out; MIN compares text, so it gives
        // the earliest date only for year-first formats such as 2024-01-31.
        String sql = "SELECT MIN(tanggal) as tanggal_awal  FROM keluarMasuk WHERE tanggal != '-' AND tanggal != 'null' AND tanggal != '' ";
        try (Connection conn = DatabaseHelper.getConnection(); Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(DatabaseHelper.withUserFilter(sql))) {
            // An aggregate always returns one row; with no matching rows the value, and so the
            // result, is null.
            rs.next();
            return rs.getString("tanggal_awal");
        } catch (SQLException sqle) {
            // A query failure gives null, the same as no data.
            return null;
        }
    }

    /**
     * Rebuilds a table without exact duplicate rows by copying distinct rows out and back; the
     * table is not user-filtered, and user_id counts in the comparison.
     */
    public static boolean removeDuplicateRow(String table) {
        String temp = "tmp_" + table;
        // The copy takes the source table's structure, so column order and types match for the
        // copy back.
        String q1 = "CREATE TABLE " + temp + " LIKE " + table;
        String q2 = "INSERT INTO " + temp + " SELECT DISTINCT * FROM " + table;
        String q3 = "TRUNCATE TABLE " + table;
        String q4 = "INSERT INTO " + table + " SELECT * FROM " + temp;
        String q5 = "DROP TABLE " + temp;
        try (Connection conn = DatabaseHelper.getConnection(); Statement stmt = conn.createStatement()) {
            // Each statement runs on its own, not in one transaction; a failure after the TRUNCATE
            // leaves the rows only in the tmp_ table, and that table still exists for the next
            // attempt.
            stmt.execute(q1);
            stmt.execute(q2);
            stmt.execute(q3);
            stmt.execute(q4);
            stmt.execute(q5);
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "removeDuplicateRow " + table, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // Static helpers that delete rows, truncate tables and read or check values over JDBC.

	public static boolean deleteDataWhere(String tbName, String watch[], String data[]) {
		// Every condition is an equality, joined with AND.
		String sql, where;
		where ="";
		// Builds "a = ? AND b = ? AND "; the substring below cuts the last four characters "AND ",
		// leaving "a = ? AND b = ? ".
		for (int i = 0; i < watch.length; i++) {
			where += watch[i]+" = ? AND ";
		}
		// drop the trailing "AND "
		where = where.substring(0,where.length()-4);
		// LIMIT 1 removes at most one matching row, even when several match.
		sql = new StringBuilder()
				.append("DELETE FROM ")
				.append(tbName)
				.append(" WHERE ")
				.append(where)
				.append(" LIMIT 1")
				.toString();
		try (
				Connection con = getConnection();
				PreparedStatement pst = con.prepareStatement(withUserFilter(sql));
			) {
			for (int i = 0; i < watch.length; i++) {
				// data is parallel to watch; the user condition is a literal, so placeholders
				// start at 1.
				pst.setString(i + 1, data[i]);
			}
			pst.execute();
			// true once the statement runs, whether or not any row matched.
			return true;
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "deleteDataWhere ", JOptionPane.ERROR_MESSAGE);}
		return false;
	}
	
	public static boolean truncateTable(String tbName) {
		// TRUNCATE is not a select, update or delete, so it removes every user's rows in the
		// table.
		String sql = new StringBuilder()
				.append("TRUNCATE TABLE ")
				.append(tbName)
				.toString();
		try (
				Connection con = getConnection();
				PreparedStatement pst = con.prepareStatement(sql);
			) {
			pst.execute();
			return true;
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "deleteAllData ", JOptionPane.ERROR_MESSAGE);}
		return false;
	}
	
	public static boolean truncateAllTables() {
		try {
			ArrayList<String> allTables = getTableNames();
			// Each table is truncated in turn; a failure in one is shown by truncateTable and the
			// loop goes on.
			for(String table : allTables){
				truncateTable(table);
			}
			// true once the loop ends, whatever the single truncates returned; a null list from
			// getTableNames throws and lands in the catch, giving false.
			return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static String getFirstOneData(String tbName, String row) {
		String result, sql;
		result=null;
		// With no WHERE, the user condition goes before LIMIT: "SELECT x FROM t WHERE user_id='1'
		// LIMIT 1"; without ORDER BY, which row comes first is up to the server.
		sql = new StringBuilder()
					.append("SELECT ")
					.append(row)
					.append(" FROM ")
					.append(tbName)
					.append(" LIMIT 1")
					.toString();
		try (
				Connection con = getConnection();
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(withUserFilter(sql));
			){
			// null when the current user has no row in the table.
			if (rs.next()) {
				result = rs.getString(row);
			}
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "getFirstOneData ", JOptionPane.ERROR_MESSAGE);}
		return result;
	}
	
	public static boolean checkExistId(String tbName, String row, String idData) {
		// Only the id is bound; the user condition lands after WHERE as a literal.
		String sql = new StringBuilder()
					.append("SELECT 1 FROM ")
					.append(tbName)
					.append(" WHERE ")
					.append(row)
					.append(" = ? LIMIT 1 ;")
					.toString();
		boolean result;
		try (
				Connection con = getConnection();
				PreparedStatement pst = con.prepareStatement(withUserFilter(sql));
				){
				pst.setString(1, idData);
				// The result set is closed together with its statement when the try block ends.
				ResultSet rs = pst.executeQuery();
				result = rs.next();
		} catch (SQLException sqlx) {
			JOptionPane.showMessageDialog(null, sqlx, "checkExistId ", JOptionPane.ERROR_MESSAGE);
			result = false;
		}
		// false both when no row matches and after a query error.
		return result;
	}
	
	public static String[] getRowData(String tbName, String searchRow, String[] wantRow, String value) {
		String selectRow;
		// The wanted columns become the select list in the given order, and results are read by
		// those names.
		selectRow = String.join(",", wantRow);
		String sql;
		sql = new StringBuilder()
				.append("SELECT ")
				.append(selectRow)
				.append(" FROM ")
				.append(tbName)
				.append(" WHERE ")
				.append(searchRow)
				.append(" = ?")
				.toString();
		String[] result = new String[wantRow.length];
		String get;
		try (
				Connection con = getConnection();
				PreparedStatement pst = con.prepareStatement(withUserFilter(sql));
				){
				pst.setString(1, value);
				ResultSet rs = pst.executeQuery();
				// No matching row gives null instead of an array.
				if (!rs.next()) {
					return null;
				}
				for (int i=0;i<wantRow.length;i++) {
					get = rs.getString(wantRow[i]);
					// SQL NULL and "-" both become "", so callers get no nulls inside the array.
					if (get == null || get.equals("-")) {
						get =  "";
					}
					result[i] = get;
				}
		} catch (SQLException sqlx) {sqlx.printStackTrace(); return null;}
		return result;
	}


    // Metode untuk mengambil data satu kolom
    public static String[] getSingleColumn(String tableName, String columnName) {
        String query = "SELECT " + columnName + " FROM " + tableName;
        String countQuery = "SELECT COUNT(*) as rowCount FROM " + tableName;

        // The array is sized by a separate COUNT query run before the select, which counts null
        // values too; a row added between the two is left out.
        String[] dataColumn = new String[getRowCountWithClause(countQuery)]; // Array untuk menyimpan data kolom

        int i = 0; // Indeks array dataColumn

        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(withUserFilter(query))) {

            // Reading stops when the array is full; if fewer rows come back, the tail stays null.
            while (resultSet.next() && i < dataColumn.length) {
                dataColumn[i] = resultSet.getString(columnName);
                i++;
            }

        } catch (SQLException e) {
            // Failures are shown with the table and column names in the dialog title.
            JOptionPane.showMessageDialog(null, e, "getSingleColumn nama tabel :" + tableName + "nama kolom : " + columnName,
                    JOptionPane.ERROR_MESSAGE);
        }

        return dataColumn;
    }

    public static String[] getColumnNames(String tableName) {
        // LIMIT 1 suffices because only metadata is read; the labels come back even when the user
        // has no rows.
        String query = "SELECT * FROM " + tableName + " LIMIT 1";
        List<String> columnList = new ArrayList<>();
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(withUserFilter(query))) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 1; i <= columnCount; i++) {
                String columnLabel = metaData.getColumnLabel(i);
                // user_id is left out in any letter case, so the names match what the data helpers
                // fill.
                if (!columnLabel.equalsIgnoreCase("user_id")) {
                    columnList.add(columnLabel);
                }
            }
        } catch (SQLException e) {
            // On error the list is empty and an empty array is returned.
            logError("getColumnName", e.getMessage());
        }
        return columnList.toArray(new String[0]);
    }

    public static int getColumnCount(String tableName) {
        String query = "SELECT * FROM " + tableName + " LIMIT 1";
        int columnCount = 0; // Menyimpan jumlah kolom
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery(withUserFilter(query));) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            // Counts columns the same way as getColumnNames, so the two results have the same
            // length for one table.
            int totalColumnCount = metaData.getColumnCount();

            for (int i = 1; i <= totalColumnCount; i++) {
                String columnLabel = metaData.getColumnLabel(i);
                // Kolom user_id tidak dihitung
                if (!columnLabel.equalsIgnoreCase("user_id")) {
                    columnCount++;
                }
            }
        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, e, "getColumnCount", JOptionPane.ERROR_MESSAGE);

        }

        // On error this is 0.
        return columnCount;
    }

    public static String getGenerateNewId(String name) {
        String generatedKode = "";
        try (Connection connection = getConnection();
                Statement statement = connection.createStatement();) {

            // Ambil kode terakhir dari kolom yang sesuai
            PreparedStatement lastKodeStatement = connection.prepareStatement(
                    "SELECT " + name + " FROM autoKode WHERE user_id = ? AND id = 1");
            // autoKode row id 1 of the current user holds the last code issued for each name, in a
            // column named after it.
            lastKodeStatement.setString(1, String.valueOf(userId));
            ResultSet lastKodeResultSet = lastKodeStatement.executeQuery();
            lastKodeResultSet.next();
            String lastKode = lastKodeResultSet.getString(name);
            // A code is a three-character prefix followed by digits: "OBT0012" gives prefix "OBT"
            // and number 12. Shorter or non-numeric codes throw and end in the catch.
            String alphabetPart = lastKode.substring(0, 3);
            int numericPart = Integer.parseInt(lastKode.substring(3));
            String tableName = "";
            String whereColumn = "kode";
            // Maps the name to the master table holding issued codes; for stokOpname and
            // no_pesanan only whereColumn changes and tableName stays empty, so they take the else
            // branch below.
            switch (name) {
                case "Obat":
                    tableName = "dObat";
                    break;
                case "saldoAwal":
                    tableName = "pSaldoAwal";
                    break;
                case "kategori":
                    tableName = "comboKategoriPemasukan";
                    break;
                case "operator":
                    tableName = "dOperator";
                    break;
                case "Suplier":
                    tableName = "dSuplier";
                    break;
                case "Karyawan":
                    tableName = "dKaryawan";
                    break;
                case "Sales":
                    tableName = "dSales";
                    break;
                case "Dokter":
                    tableName = "dDokter";
                    break;
                case "Pelanggan":
                    tableName = "dPelanggan";
                    break;
                case "SaldoAwalPiutang":
                    tableName = "pSaldoAwalPiutang";
                    break;
                case "SaldoAwalHutang":
                    tableName = "pSaldoAwalHutang";
                    break;
                case "stokOpname":
                    whereColumn = "stokOpname";
                    break;
                case "no_pesanan":
                    whereColumn = "no_pesanan";
                    break;
            }
            if (!tableName.isEmpty()) {
                // Cari angka maksimum yang sudah ada di databaseMaster
                ResultSet maxNumericResultSet = statement.executeQuery(
                        "SELECT MAX(CAST(SUBSTRING(" + whereColumn + ", 4, 4) AS UNSIGNED)) AS maxNum FROM " + tableName
                                + " WHERE " + whereColumn + " REGEXP '^" + alphabetPart + "[0-9]{4}$'");

                // With no matching code in the table, the number from autoKode is kept.
                if (maxNumericResultSet.next() && maxNumericResultSet.getString("maxNum") != null) {
                    numericPart = maxNumericResultSet.getInt("maxNum");
                }

                // Loop sampai menemukan kode yang tidak ada
                boolean isExist;
                // Raises the number until no row has that code: after 12 it tries OBT0013, then
                // OBT0014 if 0013 is taken.
                do {
                    numericPart++;
                    // %04d pads to four digits; a number above 9999 gives five digits, which the
                    // four-digit pattern above no longer matches.
                    generatedKode = alphabetPart + String.format("%04d", numericPart);
                    ResultSet existResultSet = statement
                            .executeQuery("SELECT 1 FROM " + tableName + " WHERE " + whereColumn + " = '"
                                    + generatedKode + "'");
                    isExist = existResultSet.next();
                } while (isExist);
            } else {
                // Jika tableName kosong, gunakan logika biasa tanpa memeriksa databaseMaster
                numericPart++;
                // Without a master table, the code is just the stored one plus one, with no check
                // for use.
                generatedKode = alphabetPart + String.format("%04d", numericPart);
            }
            // Stores the new code back into autoKode through updateData, which also scopes the
            // update to the current user.
            updateData("autoKode", "id", new String[] { name }, "1", new String[] { generatedKode });

        } catch (Exception ex) {

            // Any failure, such as no autoKode row or a short code, is shown and "" is returned.
            JOptionPane.showMessageDialog(null, ex, "getGenerateNewId ",
                    JOptionPane.ERROR_MESSAGE);
        }
        return generatedKode;
    }


    /**
     * Ambil 1 kolom saja dari tabel dengan filter kolom + nilai, berdasarkan id table tersebut
     * @param namaTabel
     * @param namaKolom
     * @param namaKolomId
     * @param id
     * @return nilai kolom, atau "" jika tidak ada, NULL atau "-"
     */
    public static  String getOneData(String namaTabel, String namaKolom, String namaKolomId, String id) {
        
        // Only the id is bound; the user condition is added after WHERE.
        String query= "SELECT " + namaKolom + " FROM " + namaTabel + " WHERE " + namaKolomId + " = ? LIMIT 1";
        String hasil = "";
                 
        try (Connection sqlCon = getConnection();
             PreparedStatement sqlSt= sqlCon.prepareStatement(withUserFilter(query))) {
            
            sqlSt.setString(1, id);
            try (ResultSet rsCari = sqlSt.executeQuery()) {
                if (rsCari.next()) {
                    hasil = rsCari.getString(namaKolom);
                    // SQL NULL and "-" both come back as "", as does no match.
                    if (hasil == null || hasil.equals("-")) hasil = "";
                }
            }
            
        } catch (SQLException ex) {
            String infoError= " tabel = " + namaTabel + ", namaColumn = " + namaKolom + ", namaId = " + namaKolomId + ", id = " + id;
            System.out.println("getOneData,  tabel = "+namaTabel+", namaColumn = "+namaKolom+", namaId = "+namaKolomId+", id = "+id);
            // Failures are printed and shown with all four arguments, and "" is returned.
            logError("getOneData", ex.getMessage() +"\n"+ infoError);
        }

        
        return hasil;
    }
    
    public static void createFunctionIsNum(){
        try(Connection koneksi = getConnection();
            Statement stt = koneksi.createStatement()){
            
            // Creates the isNumeric function used as ISNUMERIC by getTotalModal, the stock and
            // retur queries. The Java text "\\\\." reaches SQL as "\\.", which the string literal
            // turns into a regex literal dot, so "12", "12.5" and "12." match while "-3", ".5" and
            // "" do not.
            stt.execute(" CREATE FUNCTION IF NOT EXISTS isNumeric "
                        + " ( input VARCHAR(255) "
                        + " ) "
                        + " RETURNS INT "
                        + " DETERMINISTIC "
                        + " RETURN input REGEXP '^[0-9]+\\\\.?[0-9]*$'; ");

            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "createFunctionISNUM", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public static double sumColumn(String kolomSum, String tabelNya, String sWHERE){
        
        double nilSum=0;
        
        try (Connection koneksi = getConnection();
             Statement stt = koneksi.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)){

            // sWHERE must be a non-empty condition: "status='lunas'" runs as "SELECT SUM(total) as
            // totCol FROM t WHERE user_id='1' AND  status='lunas'".
            ResultSet rs = stt.executeQuery(withUserFilter("SELECT SUM(" + kolomSum + ") as totCol FROM " + tabelNya + " WHERE " + sWHERE));
            // A SUM over no rows is NULL, which getDouble reads as 0.
            rs.next();
            nilSum= rs.getDouble("totCol");

        } catch (SQLException ex) {
            // Errors give 0 with no message, the same as an empty sum.
            return 0;
        }
        
        return nilSum;
    }
    
    /**
     * Add Column pada table yg sudah ada
     * @param table
     * @param namaKolom
     * @param defaultVal
     * @param afterColumn - jika null, kolom dibuat NOT NULL; jika tidak, kolom ditaruh setelah kolom ini
     * @return true jika berhasil
     */
    public static boolean addColumn(String table, String namaKolom, String defaultVal, String afterColumn){
        try(Connection koneksi=getConnection();
            Statement sttm=koneksi.createStatement()){

            // Default form: a NOT NULL VARCHAR(250) column with the given default; the default is
            // put inside quotes, so a null value becomes the text 'null'.
            String query = "ALTER TABLE `" + table + "` ADD COLUMN IF NOT EXISTS `"+namaKolom+"` VARCHAR(250) DEFAULT '"+defaultVal+"' NOT NULL";

            // With afterColumn, the column is placed after it and is nullable.
            if(afterColumn != null){
                query = "ALTER TABLE `" + table + "` ADD COLUMN IF NOT EXISTS `"+namaKolom+"` VARCHAR(250) DEFAULT '"+defaultVal+"'"
                            + " AFTER "+afterColumn;
            }

            sttm.executeUpdate(query);


          // true also when the column was already there, since IF NOT EXISTS makes that a no-op.
          return true;
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "addColumn, table ="+table+" namaKolom : "+namaKolom, JOptionPane.ERROR_MESSAGE);           
        }
        
        return false;
    }
    
    /**
     * Untuk mengganti nama kolom pada database, 
     * 
     * @param namaTabel
     * @param namaKolomLama
     * @param namaKolomBaru
     * @param tipeData
     */
    public static void changeColumnName(String namaTabel, String namaKolomLama, String namaKolomBaru, String tipeData){
        
        // Does nothing when the old column is absent, so the call can be repeated once the rename
        // is done.
        if(!DatabaseHelper.columnExists(namaTabel, namaKolomLama)){
            return;
        }
        
        try(Connection koneksi=getConnection()){
            
            // CHANGE renames and retypes in one step; the new column is always NOT NULL with the
            // given type.
            String sql = "ALTER TABLE `" + namaTabel + "` CHANGE `" + namaKolomLama + "` `" + namaKolomBaru + "` " + tipeData + " NOT NULL";

            try (PreparedStatement sttm = koneksi.prepareStatement(sql)) {
                sttm.executeUpdate();
            }
            
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "changeNameColumnIfExists", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Cek apakah kolom ada pada tabel di database aktif
     * 
     * @param namaTabel
     * @param namaKolom
     * @return true jika kolom ada
     */
    public static boolean columnExists(String namaTabel, String namaKolom) {
        // Unlike checkExistTable, this uses the connection's current schema via DATABASE().
        String query = "SELECT 1 FROM information_schema.COLUMNS " +
                       "WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? AND COLUMN_NAME = ? LIMIT 1";

        try (Connection koneksi = getConnection();
             PreparedStatement sttm = koneksi.prepareStatement(query)) {

            sttm.setString(1, namaTabel);
            sttm.setString(2, namaKolom);

            try (ResultSet hasil = sttm.executeQuery()) {
                return hasil.next(); 
            }

        } catch (SQLException ex) {
            // On error false is returned after the dialog, the same as "column absent".
            JOptionPane.showMessageDialog(null, ex, "addColumn, table="+namaTabel+", kolom="+namaKolom, JOptionPane.ERROR_MESSAGE);
        }

        return false;
    }

    
    // Runs read-only queries against the purchase and sales tables and reports prices, discounts and totals.

    public static double getDiskonPenjualanGlobal(String dari, String sampai) {
        try {
            double result = 0;
            String sql = "SELECT SUM(diskon) AS total_diskon FROM tPenjualan "
                       + "WHERE tanggal BETWEEN ? AND ?";

            // The user condition is inserted as a literal after WHERE, so the two dates stay at
            // parameters 1 and 2.
            try (Connection conn = getConnection();
                 var stmt = conn.prepareStatement(withUserFilter(sql))) {
                stmt.setString(1, dari);
                stmt.setString(2, sampai);

                // BETWEEN is inclusive at both ends and compares the stored text, so dates must
                // use one sortable format; no rows give a NULL sum and so 0.
                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        result = rs.getDouble("total_diskon");
                    }
                }
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, ex, "getDiskonPenjualanGlobal", JOptionPane.ERROR_MESSAGE);
            }

            return result;
        } catch (Throwable thrown) {
            // Anything other than SQLException goes to sneakyThrow instead of a dialog.
            throw sneakyThrow(thrown);
        }
    }

        /**
     * Mendapatkan Harga Tertinggi pada pembelian berdasarkan Nama Barang dan Satuan
     * @param namaItem Nama Barang
     * @param satuan Nama Satuan
     * @return Harga Tertinggi yang pernah terjadi
     */
    public static String getHargaPembelianTertinggi(String namaItem, String satuan) {
        try {
            // The user id is bound as a parameter here instead of through withUserFilter.
            String sql = "SELECT MAX(CAST(harga AS DOUBLE)) AS harga_tertinggi FROM tPembelianDetail " +
                        "WHERE user_id = ? AND nama = ? AND satuan = ?";
            try (Connection conn = getConnection();
                PreparedStatement stmt = conn.prepareStatement(sql)) {

                stmt.setString(1, userId);
                stmt.setString(2, namaItem);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        double hargaTertinggi = rs.getDouble("harga_tertinggi");
                        // wasNull tells "no purchases" apart from a real price; only then is ""
                        // returned.
                        if (!rs.wasNull()) {
                            // String.valueOf on a double keeps a decimal part: 12500 becomes
                            // "12500.0".
                            return String.valueOf(hargaTertinggi);
                        }
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga pembelian tertinggi:\n" + e.getMessage(),
                    "getHargaPembelianTertinggi Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mendapatkan Harga Pembelian Terakhir untuk Nama dan Satuan Tertentu
     * @param namaItem Nama Barang
     * @param satuan Nama Satuan
     * @return Harga Pembelian Sebelumnya
     */
    public static String getHargaPembelianSebelumnya(String namaItem, String satuan) {
        try {
            // The latest purchase by tanggal, compared as text, sets the price; ties pick any one
            // of them.
            String sql = "SELECT harga FROM tPembelianDetail " +
                        "WHERE user_id = ? AND nama = ? AND satuan = ? " +
                        "ORDER BY tanggal DESC LIMIT 1";
            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(sql)) {
                stmt.setString(1, userId);
                stmt.setString(2, namaItem);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        // The stored text is returned as it is, which may be null when harga is
                        // NULL.
                        return rs.getString("harga");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga pembelian sebelumnya:\n" + e.getMessage(),
                    "getHargaPembelianSebelumnya Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            return "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

        /**
     * Mendapatkan Harga Tertinggi pada penjualan untuk Kode dan Satuan Tertentu Berdasar User_ID
     * @param kode Kode Item
     * @param satuan Nama Satuan
     * @return Harga Tertinggi yang pernah terjadi
     */
    public static Double getHargaPenjualanTertinggi(String kode, String satuan, boolean ppn) {
        try {
            // Stays null when there are no sales for the item or when the query fails.
            Double hargaTertinggi = null;
            String sql = "SELECT MAX(CAST(harga AS DOUBLE)) AS harga_tertinggi FROM tPenjualanDetail " +
                         "WHERE user_id = ? AND kode = ? AND satuan = ? ";
            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(sql)) {
                stmt.setString(1, userId);
                stmt.setString(2, kode);
                stmt.setString(3, satuan);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        double val = rs.getDouble("harga_tertinggi");
                        if (!rs.wasNull()) {
                            hargaTertinggi = val;
                        }
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,
                    "Kesalahan saat mengambil harga penjualan tertinggi:\n" + e.getMessage(),
                    "getHargaPenjualanTertinggi Error",
                    JOptionPane.ERROR_MESSAGE);
            }
            return hargaTertinggi;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mengambil Total Pendapatan Kotor = Jumlah*Harga - Diskon
     * @param periodeMulai Tanggal awal periode
     * @param periodeAkhir Tanggal akhir periode
     * @return Pendapatan Kotor
     */
    public static double getPendapatanKotor(String periodeMulai, String periodeAkhir) {
        try {
            double totalPendapatan = 0.0;

            // Chooses per line how the discount applies: diskon 0 gives jumlah times harga; if
            // jumlah*harga - diskon equals the stored total the discount is per line; otherwise it
            // is per unit. For jumlah 2, harga 10000, diskon 1000: total 19000 gives 19000, any
            // other total gives 2 × 9000 = 18000.
            String sql = "SELECT SUM(" +
                    "   CASE" +
                    "     WHEN diskon = 0 THEN jumlah * harga" +
                    "     WHEN ((jumlah * harga) - diskon) = total THEN (jumlah * harga) - diskon" +
                    "     ELSE jumlah * (harga - diskon)" +
                    "   END " +
                    ") AS total_pendapatan " +
                    "FROM tPenjualanDetail " +
                    "WHERE tanggal BETWEEN ? AND ?";

            // User condition inserted after WHERE; the date range stays at parameters 1 and 2.
            try (Connection conn = getConnection();
                 PreparedStatement stmt = conn.prepareStatement(withUserFilter(sql))) {
                stmt.setString(1, periodeMulai);
                stmt.setString(2, periodeAkhir);

                try (ResultSet rs = stmt.executeQuery()) {
                    if (rs.next()) {
                        totalPendapatan = rs.getDouble("total_pendapatan");
                    }
                }

            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getPendapatanKotor", JOptionPane.ERROR_MESSAGE);
            }
            return totalPendapatan;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Uses 18 cells per row, laid out like getDataVeldaVexMutasi: cells 4-7 are the incoming
     * side, 8-11 the outgoing side, and 17 is the operator.
     */
    public static void returVeldaVex(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        // Rows are added to the model without clearing it, so earlier rows stay.
        tablex.setModel(dtx);
        String crudx = "SELECT DISTINCT "
                + "  km.faktur AS keluarMasuk_faktur, "
                + "  km.masuk AS keluarMasuk_masuk, "
                + "  km.keluar AS keluarMasuk_keluar, "
                + "  km.sisa AS keluarMasuk_sisa, "
                + "  km.keterangan AS keluarMasuk_keterangan, "

                + "  rpb.no_retur AS tReturPembelian_no_retur, "
                + "  rpb.faktur AS tReturPembelian_faktur, "
                + "  rpbd.jumlah AS tReturPembelianDetail_jumlah, "
                + "  rpbd.satuan AS tReturPembelianDetail_satuan, "

                + "  rpj.no_retur AS tReturPenjualan_no_retur, "
                + "  rpj.faktur AS tReturPenjualan_faktur, "
                + "  rpjd.satuan AS tReturPenjualanDetail_satuan, "
                + "  rpjd.jumlah AS tReturPenjualanDetail_jumlah, "

                + "  pj.faktur AS tPenjualan_faktur, "
                + "  pj.tanggal AS tPenjualan_tanggal, "
                + "  pj.waktu AS tPenjualan_waktu, "
                + "  pj.operator AS tPenjualan_operator, "

                + "  pb.faktur AS tPembelian_faktur, "
                + "  pb.tanggal AS tPembelian_tanggal, "
                + "  pb.waktu AS tPembelian_waktu, "
                + "  pb.operator AS tPembelian_operator, "

                + "  pbd.kode AS tPembelianDetail_kode, "
                + "  pbd.tanggal AS tPembelianDetail_tanggal, "
                + "  pbd.faktur AS tPembelianDetail_faktur, "
                + "  pbd.jumlah AS tPembelianDetail_jumlah, "
                + "  pbd.satuan AS tPembelianDetail_satuan, "
                + "  pbd.harga AS tPembelianDetail_harga, "
                + "  pbd.total AS tPembelianDetail_total, "

                + "  pd.kode AS tPenjualanDetail_kode, "
                + "  pd.tanggal AS tPenjualanDetail_tanggal, "
                + "  pd.faktur AS tPenjualanDetail_faktur, "
                + "  pd.jumlah AS tPenjualanDetail_jumlah, "
                + "  pd.satuan AS tPenjualanDetail_satuan, "
                + "  pd.harga AS tPenjualanDetail_harga, "
                + "  pd.total AS tPenjualanDetail_total "

                + "FROM keluarMasuk km "
                + "LEFT JOIN tReturPembelian rpb "
                + "  ON rpb.faktur = km.faktur AND rpb.user_id = km.user_id "
                + "LEFT JOIN tReturPembelianDetail rpbd "
                + "  ON rpbd.no_retur = rpb.no_retur AND rpbd.user_id = km.user_id "
                + "LEFT JOIN tReturPenjualan rpj "
                + "  ON rpj.faktur = km.faktur AND rpj.user_id = km.user_id "
                + "LEFT JOIN tReturPenjualanDetail rpjd "
                + "  ON rpjd.no_retur = rpj.no_retur AND rpjd.user_id = km.user_id "
                + "LEFT JOIN tPenjualan pj "
                + "  ON pj.faktur = rpj.faktur AND pj.user_id = km.user_id "
                + "LEFT JOIN tPembelian pb "
                + "  ON pb.faktur = rpb.faktur AND pb.user_id = km.user_id "
                + "LEFT JOIN tPenjualanDetail pd "
                + "  ON pd.faktur = km.faktur AND pd.user_id = km.user_id "
                + "LEFT JOIN tPembelianDetail pbd "
                + "  ON pbd.faktur = km.faktur AND pbd.user_id = km.user_id "

                + "WHERE "
                + " km.user_id = ? AND "
                + " km.kode = ? "
                + "  AND (km.keterangan = '' OR km.keterangan IS NULL) "
                + "  AND (rpbd.kode = ? OR rpjd.kode = ?) "
                + "  AND (pbd.kode = ? OR pd.kode = ?) "
                + "  AND (pbd.satuan = km.sisa OR pd.satuan = km.sisa) "
                + "  AND (rpbd.satuan = km.sisa OR rpjd.satuan = km.sisa) "
                + "  AND (pbd.tanggal BETWEEN ? AND ? "
                + "       OR pd.tanggal BETWEEN ? AND ?)";

        // One array is reused for every row; addRow copies it, so rows do not share values.
        String[] data = new String[18];

        // No withUserFilter here: the user id is parameter 1 and each join also matches
        // km.user_id.
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(crudx);) {
            // Parameter order: user, then kode five times, then the date range twice, once for
            // purchase and once for sale detail dates.
            stmtx.setString(1, String.valueOf(userId));
            stmtx.setString(2, kode);
            stmtx.setString(3, kode);
            stmtx.setString(4, kode);
            stmtx.setString(5, kode);
            stmtx.setString(6, kode);
            stmtx.setString(7, tglAwal);
            stmtx.setString(8, tglAkhir);
            stmtx.setString(9, tglAwal);
            stmtx.setString(10, tglAkhir);
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    data[0] = "";
                    // Date, time and operator come from the sale when present, else from the
                    // purchase.
                    data[1] = rsx.getString("tPenjualan_tanggal") == null ? rsx.getString("tPembelian_tanggal") : rsx.getString("tPenjualan_tanggal");
                    data[2] = rsx.getString("tPenjualan_waktu") == null ? rsx.getString("tPembelian_waktu") : rsx.getString("tPenjualan_waktu");
                    data[3] = rsx.getString("keluarMasuk_faktur");
                    // Cells 4 to 7 carry the incoming quantity with purchase unit, price and
                    // total; NULLs become "".
                    data[4] = rsx.getString("keluarMasuk_masuk") == null ? "" : rsx.getString("keluarMasuk_masuk");
                    data[5] = rsx.getString("tPembelianDetail_satuan") == null ? "" : rsx.getString("tPembelianDetail_satuan");
                    data[6] = rsx.getString("tPembelianDetail_harga") == null ? "" : rsx.getString("tPembelianDetail_harga");
                    data[7] = rsx.getString("tPembelianDetail_total") == null ? "" : rsx.getString("tPembelianDetail_total");
                    // Cells 8 to 11 carry the outgoing quantity with sale unit, price and total.
                    data[8] = rsx.getString("keluarMasuk_keluar") == null ? "" : rsx.getString("keluarMasuk_keluar");
                    data[9] = rsx.getString("tPenjualanDetail_satuan") == null ? "" : rsx.getString("tPenjualanDetail_satuan");
                    data[10] = rsx.getString("tPenjualanDetail_harga") == null ? "" : rsx.getString("tPenjualanDetail_harga");
                    data[11] = rsx.getString("tPenjualanDetail_total") == null ? "" : rsx.getString("tPenjualanDetail_total");
                    data[12] = "";
                    data[13] = "";
                    // Batch, expiry and supplier cells are filled with "-" for these rows.
                    data[14] = "-";
                    data[15] = "-";
                    data[16] = "-";
                    data[17] = rsx.getString("tPenjualan_operator") == null ? rsx.getString("tPembelian_operator") : rsx.getString("tPenjualan_operator");

                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "returVeldaVex", JOptionPane.ERROR_MESSAGE);
        }

    }

    public static void getDataVeldaVexMutasi(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        tablex.setModel(dtx);
        String crudx = "" + "SELECT "
                + "  masuk , "
                + "  keluar , "
                + "  sisa  "
                + "FROM keluarMasuk "
                + "WHERE  user_id = ? AND kode = ? "
                + "  AND tanggal BETWEEN ? AND ? ";
        // The query text is printed before it runs.
        System.out.println("getDataVeldaVexMutasi sql " + crudx);
        String[] data = new String[18];
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(crudx);) {
            stmtx.setString(1, String.valueOf(userId));
            stmtx.setString(2, kode);
            stmtx.setString(3, tglAwal);
            stmtx.setString(4, tglAkhir);
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    data[0] = "";
                    data[1] = "";
                    data[2] = "";
                    data[3] = "";

                    // Only quantities are filled: masuk in cell 4 and keluar in cell 8, with sisa
                    // shown as the unit beside each.
                    data[4] = rsx.getString("masuk");
                    data[5] = rsx.getString("sisa");
                    data[6] = "";
                    data[7] = "";

                    data[8] = rsx.getString("keluar");
                    data[9] = rsx.getString("sisa");
                    data[10] = "";
                    data[11] = "";

                    data[12] = "";
                    data[13] = "";
                    data[14] = "";
                    data[15] = "";
                    data[16] = "";
                    data[17] = "";

                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getDataVeldaVexMutasi", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static void getDataVeldaVexRepairStok(JTable tablex, DefaultTableModel dtx, String kode, String tglAwal, String tglAkhir) {
        tablex.setModel(dtx);
        // Selects the ledger rows of one code in the date range, returned in whatever order the
        // server gives.
        String crudx = ""
                + "SELECT faktur, masuk ,  keluar ,  sisa, tanggal  "
                + "FROM  keluarMasuk  "
                + " WHERE  "
                + " tanggal BETWEEN ? AND ? "
                + " AND  kode = ? AND user_id = ? ";
        // Reused for every row, like the array in returVeldaVex.
        String[] data = new String[6];
        // The statement both binds user_id as parameter 4 and gets the literal user condition from
        // withUserFilter after WHERE, so placeholder positions do not shift.
        try ( Connection connx = getConnection();  PreparedStatement stmtx = connx.prepareStatement(withUserFilter(crudx));) {
            stmtx.setString(1, tglAwal);
            stmtx.setString(2, tglAkhir);
            stmtx.setString(3, kode);
            stmtx.setString(4, String.valueOf(userId));
            try ( ResultSet rsx = stmtx.executeQuery();) {
                while (rsx.next()) {
                    // Cells: date, invoice, in-quantity, sisa, out-quantity, sisa again.
                    data[0] = rsx.getString("tanggal");
                    data[1] = rsx.getString("faktur");
                    data[2] = rsx.getString("masuk");
                    data[3] = rsx.getString("sisa");
                    data[4] = rsx.getString("keluar");
                    data[5] = rsx.getString("sisa");
                    dtx.addRow(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getDataVeldaVexRepairStok", JOptionPane.ERROR_MESSAGE);
        }

    }

    // Static loaders that fill a JTable model with stock-card rows (purchases/sales and returns)
    // read from the keluarMasuk ledger of the current user.

    /**
     * Fills rows with the 18-column stock-card layout that loadReturVeldaVex also uses: in
     * columns 4–7, out columns 8–11.
     */
    public static void loadVeldaVex(JTable table, DefaultTableModel model, String kode, String tglAwal, String tglAkhir)
    {

        table.setModel(model);

        // DISTINCT is needed because the detail tables join on faktur alone, so an invoice with
        // several lines repeats each ledger entry. The kode, jumlah and satuan filters pick the
        // matching line. Empty keterangan keeps return entries out; loadReturVeldaVex lists
        // those. ISNUMERIC(km.sisa) lets an entry whose sisa holds a number pass without a unit
        // match. Both BETWEEN bounds are inclusive.
        String query = "SELECT DISTINCT " +
                "  km.faktur AS keluarMasuk_faktur, " +
                "  km.masuk AS keluarMasuk_masuk, " +
                "  km.keluar AS keluarMasuk_keluar, " +
                "  km.sisa AS keluarMasuk_sisa, " +
                "  km.keterangan AS keluarMasuk_keterangan, " +
                "  km.no_batch AS keluarMasuk_no_batch, " +
                "  pb.faktur AS tPembelian_faktur, " +
                "  pb.tanggal AS tPembelian_tanggal, " +
                "  pb.waktu AS tPembelian_waktu, " +
                "  pb.suplier AS tPembelian_suplier, " +
                "  pb.operator AS tPembelian_operator, " +
                "  pbd.faktur AS tPembelianDetail_faktur, " +
                "  pbd.jumlah AS tPembelianDetail_jumlah, " +
                "  pbd.satuan AS tPembelianDetail_satuan, " +
                "  pbd.harga AS tPembelianDetail_harga, " +
                "  pbd.total AS tPembelianDetail_total, " +
                "  pbd.no_batch AS tPembelianDetail_no_batch, " +
                "  pbd.expired AS tPembelianDetail_expired, " +
                "  pj.faktur AS tPenjualan_faktur, " +
                "  pj.tanggal AS tPenjualan_tanggal, " +
                "  pj.waktu AS tPenjualan_waktu, " +
                "  pj.operator AS tPenjualan_operator, " +
                "  pjd.faktur AS tPenjualanDetail_faktur, " +
                "  pjd.jumlah AS tPenjualanDetail_jumlah, " +
                "  pjd.satuan AS tPenjualanDetail_satuan, " +
                "  pjd.harga AS tPenjualanDetail_harga, " +
                "  pjd.total AS tPenjualanDetail_total, " +
                "  pjd.expired AS tPenjualanDetail_expired, " +
                "  pjd.no_batch AS tPenjualanDetail_no_batch " +
                "FROM keluarMasuk km " +
                "LEFT JOIN tPembelian pb " +
                "  ON pb.faktur = km.faktur AND pb.user_id = km.user_id " +
                "LEFT JOIN tPembelianDetail pbd " +
                "  ON pbd.faktur = km.faktur AND pbd.user_id = km.user_id " +
                "LEFT JOIN tPenjualan pj " +
                "  ON pj.faktur = km.faktur AND pj.user_id = km.user_id " +
                "LEFT JOIN tPenjualanDetail pjd " +
                "  ON pjd.faktur = km.faktur AND pjd.user_id = km.user_id " +
                "WHERE " +
                " km.user_id = ?" +
                " AND  km.kode = ? " +
                "  AND (km.no_batch = pbd.no_batch OR km.no_batch = pjd.no_batch OR km.no_batch IS NULL OR km.no_batch = '') " +
                "  AND (km.keterangan IS NULL OR km.keterangan = '') " +
                "  AND (pbd.kode = ? OR pjd.kode = ?) " +
                "  AND (pbd.jumlah = km.masuk OR pjd.jumlah = km.keluar) " +
                "  AND (pbd.satuan = km.sisa OR pjd.satuan = km.sisa OR ISNUMERIC(km.sisa)) " +
                "  AND (pb.tanggal BETWEEN ? AND ? " +
                "       OR pj.tanggal BETWEEN ? AND ?)";

        String[] row = new String[18];
        // Looked up once before the loop; "" when the item has no purchase unit, and the same
        // value goes into cell 13 of every row.
        String satuanBeli = getOneData("dObat", "satuan_beli", "kode", kode);

        try (Connection con = getConnection(); PreparedStatement stmt = con.prepareStatement(query)) {

            // Parameter order: user, kode three times, then the date range twice for purchase and
            // sale headers.
            stmt.setString(1, userId);
            stmt.setString(2, kode);
            stmt.setString(3, kode);
            stmt.setString(4, kode);
            stmt.setString(5, tglAwal);
            stmt.setString(6, tglAkhir);
            stmt.setString(7, tglAwal);
            stmt.setString(8, tglAkhir);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    row[0] = "";
                    // Date, time and operator prefer the purchase side, the reverse of
                    // returVeldaVex.
                    row[1] = (rs.getString("tPembelian_tanggal") == null)
                            ? rs.getString("tPenjualan_tanggal")
                            : rs.getString("tPembelian_tanggal");
                    row[2] = (rs.getString("tPembelian_waktu") == null)
                            ? rs.getString("tPenjualan_waktu")
                            : rs.getString("tPembelian_waktu");
                    row[3] = rs.getString("keluarMasuk_faktur");
                    // The shown quantity comes from the ledger's masuk, and only when a purchase
                    // detail line joined; otherwise the cell is "".
                    row[4] = (rs.getString("tPembelianDetail_jumlah") == null) ? "" : rs.getString("keluarMasuk_masuk");
                    row[5] = (rs.getString("tPembelianDetail_satuan") == null) ? "" : rs.getString("tPembelianDetail_satuan");
                    row[6] = (rs.getString("tPembelianDetail_harga") == null) ? "" : rs.getString("tPembelianDetail_harga");
                    row[7] = (rs.getString("tPembelianDetail_total") == null) ? "" : rs.getString("tPembelianDetail_total");
                    // Likewise the out quantity is the ledger's keluar, shown only when a sale
                    // detail line joined.
                    row[8] = (rs.getString("tPenjualanDetail_jumlah") == null) ? "" : rs.getString("keluarMasuk_keluar");
                    row[9] = (rs.getString("tPenjualanDetail_satuan") == null) ? "" : rs.getString("tPenjualanDetail_satuan");
                    row[10] = (rs.getString("tPenjualanDetail_harga") == null) ? "" : rs.getString("tPenjualanDetail_harga");
                    row[11] = (rs.getString("tPenjualanDetail_total") == null) ? "" : rs.getString("tPenjualanDetail_total");
                    row[12] = "";
                    row[13] = satuanBeli;
                    // Batch number and expiry come from the purchase line when present, else from
                    // the sale line.
                    row[14] = (rs.getString("tPembelianDetail_no_batch") == null)
                            ? rs.getString("tPenjualanDetail_no_batch")
                            : rs.getString("tPembelianDetail_no_batch");
                    row[15] = (rs.getString("tPembelianDetail_expired") == null)
                            ? rs.getString("tPenjualanDetail_expired")
                            : rs.getString("tPembelianDetail_expired");
                    // Supplier is known only for purchases; sales rows get "".
                    row[16] = (rs.getString("tPembelian_suplier") == null)
                            ? ""
                            : rs.getString("tPembelian_suplier");
                    row[17] = (rs.getString("tPembelian_operator") == null)
                            ? rs.getString("tPenjualan_operator")
                            : rs.getString("tPembelian_operator");

                    model.addRow(row);
                }
            }

        } catch (SQLException err) {
            // Errors are shown in a dialog; rows added before the failure stay in the model.
            JOptionPane.showMessageDialog(null, err, "getDataVeldaVex", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static void loadReturVeldaVex(JTable table, DefaultTableModel model, String kode, String tglAwal, String tglAkhir)
    {

        table.setModel(model);

        // Only ledger rows whose keterangan contains "Retur" are listed. Quantities are compared
        // as numbers, so "2" and "2.0" match: a purchase return must equal km.keluar and a sales
        // return km.masuk.
        String query = "SELECT DISTINCT " +
                "  km.faktur AS keluarMasuk_faktur, " +
                "  km.masuk  AS keluarMasuk_masuk, " +
                "  km.keluar AS keluarMasuk_keluar, " +
                "  km.sisa AS keluarMasuk_sisa, " +
                "  km.keterangan AS keluarMasuk_keterangan, " +
                "  rpb.no_retur AS tReturPembelian_no_retur, " +
                "  rpb.faktur AS tReturPembelian_faktur, " +
                "  rpb.tanggal AS tReturPembelian_tanggal, " +
                "  rpb.waktu AS tReturPembelian_waktu, " +
                "  rpb.operator AS tReturPembelian_operator, " +
                "  rpbd.kode AS tReturPembelianDetail_kode, " +
                "  rpbd.jumlah  AS tReturPembelianDetail_jumlah, " +
                "  rpbd.satuan AS tReturPembelianDetail_satuan, " +
                "  rpbd.harga AS tReturPembelianDetail_harga, " +
                "  rpbd.total AS tReturPembelianDetail_total, " +
                "  rpj.no_retur AS tReturPenjualan_no_retur, " +
                "  rpj.faktur AS tReturPenjualan_faktur, " +
                "  rpj.tanggal AS tReturPenjualan_tanggal, " +
                "  rpj.waktu AS tReturPenjualan_waktu, " +
                "  rpj.operator AS tReturPenjualan_operator, " +
                "  rpjd.satuan AS tReturPenjualanDetail_satuan, " +
                "  rpjd.jumlah AS tReturPenjualanDetail_jumlah, " +
                "  rpjd.harga AS tReturPenjualanDetail_harga, " +
                "   rpjd.total AS tReturPenjualanDetail_total " +
                " FROM keluarMasuk km " +
                "LEFT JOIN tReturPembelian rpb " +
                "  ON rpb.faktur = km.faktur AND rpb.user_id = km.user_id " +
                "LEFT JOIN tReturPembelianDetail rpbd " +
                "  ON rpbd.no_retur = rpb.no_retur AND rpbd.user_id = km.user_id " +
                "LEFT JOIN tReturPenjualan rpj " +
                "  ON rpj.faktur = km.faktur AND rpj.user_id = km.user_id " +
                "LEFT JOIN tReturPenjualanDetail rpjd " +
                "  ON rpjd.no_retur = rpj.no_retur AND rpjd.user_id = km.user_id " +
                "WHERE " +
                " km.user_id = ?" +
                " AND  km.kode = ? " +
                "  AND km.keterangan LIKE '%Retur%' " +
                "  AND (rpbd.kode = ? OR rpjd.kode = ?) " +
                "  AND (km.sisa = rpbd.satuan OR km.sisa = rpjd.satuan OR ISNUMERIC(km.sisa)) " +
                "  AND (CAST(rpbd.jumlah AS DOUBLE) = CAST(km.keluar AS DOUBLE) " +
                "       OR CAST(rpjd.jumlah AS DOUBLE) = CAST(km.masuk AS DOUBLE)) " +
                "  AND (rpb.tanggal BETWEEN ? AND ? " +
                "       OR rpj.tanggal BETWEEN ? AND ?)";

        // Reused for every row; addRow copies the values.
        String[] row = new String[18];

        try (Connection con = getConnection(); PreparedStatement stmt = con.prepareStatement(query)) {

            // Same placeholder order as loadVeldaVex: user, kode three times, then the date range
            // twice.
            stmt.setString(1, userId);
            stmt.setString(2, kode);
            stmt.setString(3, kode);
            stmt.setString(4, kode);
            stmt.setString(5, tglAwal);
            stmt.setString(6, tglAkhir);
            stmt.setString(7, tglAwal);
            stmt.setString(8, tglAkhir);

            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    row[0] = "";
                    // Date, time and operator prefer the purchase return, else the sales return.
                    row[1] = (rs.getString("tReturPembelian_tanggal") == null)
                            ? rs.getString("tReturPenjualan_tanggal")
                            : rs.getString("tReturPembelian_tanggal");
                    row[2] = (rs.getString("tReturPembelian_waktu") == null)
                            ? rs.getString("tReturPenjualan_waktu")
                            : rs.getString("tReturPembelian_waktu");
                    // Shows the keterangan's first word and the invoice: keterangan "Retur
                    // Pembelian" with faktur F001 gives "Retur : F001".
                    row[3] = rs.getString("keluarMasuk_keterangan").split(" ")[0] + " : " + rs.getString("keluarMasuk_faktur");
                    // Cells 4 to 7 hold the sales return, stock coming in; cells 8 to 11 the
                    // purchase return, stock going out.
                    row[4] = (rs.getString("tReturPenjualanDetail_jumlah") == null) ? "" : rs.getString("tReturPenjualanDetail_jumlah");
                    row[5] = (rs.getString("tReturPenjualanDetail_satuan") == null) ? "" : rs.getString("tReturPenjualanDetail_satuan");
                    row[6] = (rs.getString("tReturPenjualanDetail_harga") == null) ? "" : rs.getString("tReturPenjualanDetail_harga");
                    row[7] = (rs.getString("tReturPenjualanDetail_total") == null) ? "" : rs.getString("tReturPenjualanDetail_total");
                    row[8] = (rs.getString("tReturPembelianDetail_jumlah") == null) ? "" : rs.getString("tReturPembelianDetail_jumlah");
                    row[9] = (rs.getString("tReturPembelianDetail_satuan") == null) ? "" : rs.getString("tReturPembelianDetail_satuan");
                    row[10] = (rs.getString("tReturPembelianDetail_harga") == null) ? "" : rs.getString("tReturPembelianDetail_harga");
                    row[11] = (rs.getString("tReturPembelianDetail_total") == null) ? "" : rs.getString("tReturPembelianDetail_total");
                    row[12] = "";
                    row[13] = "";
                    row[14] = "-";
                    row[15] = "-";
                    row[16] = "-";
                    row[17] = (rs.getString("tReturPembelian_operator") == null)
                            ? rs.getString("tReturPenjualan_operator")
                            : rs.getString("tReturPembelian_operator");

                    model.addRow(row);
                }
            }

        } catch (SQLException err) {
            // Errors are shown under the title "returVeldaVex"; rows already added stay.
            JOptionPane.showMessageDialog(null, err, "returVeldaVex", JOptionPane.ERROR_MESSAGE);
        }
    }

    @SneakyThrows
    static void dumpTable(BufferedWriter writer, String tableName, int
            totalRows, int[] processedRows) {
        // withUserFilter appends a user condition, so only the current user's rows are dumped:
        // "SELECT * FROM `t` WHERE user_id = '1' ".
        String query = "SELECT * FROM `" + tableName + "`";
        try (Connection conn = getConnection();
             PreparedStatement stmt = conn.prepareStatement(withUserFilter(query),
                     ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {

            // Suggérer au moteur SQL une récupération en flux si possible
            // (nécessaire pour certains pilotes MySQL)
            stmt.setFetchSize(Integer.MIN_VALUE);

            try (ResultSet rs = stmt.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                int columnCount = meta.getColumnCount();

                // Below 500 rows in all, progress is posted after every row; otherwise every 500
                // rows.
                int progressInterval =
                        totalRows < 500 ? 1 : 500;

                StringBuilder batchInsert = null;
                boolean firstInsert = true;
                int insertCount = 0;

                // Reading stops as soon as ImportController.exporting turns false, which is how a
                // cancel ends the dump.
                while (rs.next() && ImportController.exporting) {
                    // A new INSERT statement starts at the first row and after each 5000-row
                    // flush.
                    if (firstInsert || insertCount == 0) {
                        if (firstInsert) {
                            // The lock and key-disabling lines are written only once a table
                            // yields its first row, so empty tables get no data section.
                            writer.write("LOCK TABLES `" + tableName +
                                    "` WRITE;");
                            writer.newLine();
                            writer.write("/*!40000 ALTER TABLE `" +
                                    tableName + "` DISABLE KEYS */;");
                            writer.newLine();
                        }
                        batchInsert = new StringBuilder();
                        batchInsert.append("INSERT INTO `").append(tableName)
                                .append("` VALUES ");
                        firstInsert = false;
                    } else
                        batchInsert.append(",");

                    batchInsert.append("(");

                    for (int i = 1; i <= columnCount; i++) {
                        if (i > 1) batchInsert.append(",");
                        Object value = rs.getObject(i);

                        // NULL stays unquoted, numbers are written as is, and byte arrays as hex
                        // literals.
                        if (value == null) {
                            batchInsert.append("NULL");
                        } else if (value instanceof Number) {
                            batchInsert.append(value);
                        } else if (value instanceof byte[]) {
                            // Binary and blob values are written as a hex literal of their bytes.
                            batchInsert.append("X'").append(java.util.HexFormat.of().formatHex((byte[]) value)).append("'");
                        } else {
                            // Other values, dates included, use toString with backslash, newline,
                            // carriage return, tab and quote escaped: it's becomes 'it''s'.
                            String s = value.toString()
                                    .replace("\\", "\\\\")
                                    .replace("\n", "\\n")
                                    .replace("\r", "\\r")
                                    .replace("\t", "\\t")
                                    .replace("'", "''");
                            batchInsert.append("'").append(s).append("'");
                        }
                    }
                    batchInsert.append(")");

                    insertCount++;
                    // At 5000 rows the statement is closed with ";", written and flushed, and the
                    // next row begins a new INSERT.
                    if
                    (insertCount ==
                            5000) {
                        batchInsert.append(";");
                        writer.write(batchInsert.toString());
                        writer.newLine();
                        insertCount = 0;
                        writer.flush();
                    }
                    // processedRows is shared by all tables of one backup, so the bar counts rows
                    // across the whole run.
                    processedRows[0]++;
                    // Copied into a local so the lambda captures a fixed value instead of the
                    // changing array slot.
                    int current = processedRows[0];

                    if (current % progressInterval == 0)
                        SwingUtilities.invokeLater(() ->

                                ImportController.progressBar.setValue(current));
                }

                // Writes the last, partly filled batch.
                if (!firstInsert && insertCount > 0) {
                    batchInsert.append(";");
                    writer.write(batchInsert.toString());
                    writer.newLine();
                }

                // The closing lines match the opening ones and are skipped for tables that wrote
                // none; a cancelled table still gets them after its partial rows.
                if (!firstInsert) {

                    writer.write("/*!40000 ALTER TABLE `" + tableName +
                            "` ENABLE KEYS */;");
                    writer.newLine();
                    writer.write("UNLOCK TABLES;");
                    writer.newLine();
                    writer.newLine();
                    writer.flush();
                }
            }

        }
    }

    @SneakyThrows
    static int countTotalRows() {
        // TABLE_ROWS counts every user's rows, and for InnoDB it is an estimate, so the dump's row
        // count need not reach this total.
        String query = "SELECT TABLE_ROWS FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?";
        int totalRows = 0;
        try {
            ArrayList<String> tables = getTableNames();
            // Each table costs a new connection and one lookup; tables with no statistics row add
            // nothing.
            for (String table : tables) {
                try (Connection connection = getConnection();
                     PreparedStatement statement = connection.prepareStatement(query)) {
                    statement.setString(1, DatabaseConfig.dbName);
                    statement.setString(2, table);
                    try (ResultSet rs = statement.executeQuery()) {

                        if (rs.next())
                            totalRows += rs.getInt("TABLE_ROWS");
                    }

                }
            }
        } catch
        (SQLException
                ex) {
            // An SQL error stops the count; the total reached so far is returned.
            ex.printStackTrace();
        }
        return totalRows;
    }

    @SneakyThrows
    public static boolean runSqlScript(JProgressBar progressBar, String filePath) {
        File file = new File(filePath);
        // The file size in bytes is the 100 % mark; progress counts characters plus one per line,
        // so the last percentages are approximate.
        long total = file.length();
        long current = 0L;
        long lastTxt = 0L;
        int lastPct = 0;

        try (
                BufferedReader reader = new BufferedReader(new FileReader(file));
                Connection conn = getConnection();
                Statement stmt = conn.createStatement()
        ) {
            progressBar.setMaximum(100);
            StringBuilder sql = new StringBuilder();
            String line;
            boolean inMultiLineComment = false;

            // Progress is updated after at least 2 KB of new text for files under a million bytes,
            // else after 256 KB.
            int step = (total < 1_000_000) ? 2 : 256;
            int threshold = step * 1024;// avancement minimum en octets (2 Ko ou 256 Ko)

            while ((line = reader.readLine()) != null) {
                line = line.trim();

                current += (line.length() + 1); // +1 pour \n

                if (current - lastTxt >= threshold) {
                    // Percent of the file read: 5,000 of 10,000 gives 50; the bar only moves
                    // forward.
                    int pct = (int) ((current * 100) / total);
                    if (pct > lastPct) {
                        progressBar.setValue(pct);
                        lastPct = pct;
                        lastTxt = current;
                    }
                }

                // Gérer les commentaires multilignes (ex: /* ... */)
                if (line.startsWith("/*") && !line.startsWith("/*!")) {
                    inMultiLineComment = true;
                }

                if (inMultiLineComment) {
                    if (line.endsWith("*/")) {
                        inMultiLineComment = false;
                    }
                    continue;
                }

                // Ignorer les lignes vides ou les commentaires simples
                if (line.isEmpty() || line.startsWith("--") || line.startsWith("====")) {
                    continue;
                }

                // Lines are joined with a space, since trimming removed their indentation and line
                // breaks.
                sql.append(line).append(" ");

                // Si on atteint une instruction complète (termine par ;)
                if (line.endsWith(";")) {
                    try {
                        // A failing statement is printed and skipped, and the restore goes on with
                        // the next one.
                        stmt.execute(sql.toString());
                    } catch (SQLException e) {
                        System.err.println("SQL Error: " + e.getMessage());
                        System.err.println("SQL: " + sql);
                    }
                    sql.setLength(0); // Réinitialiser le buffer pour la prochaine instruction
                }
            }

            // Exécuter la dernière instruction si elle ne se termine pas par ;
            if (sql.length() > 0) {
                try {
                    stmt.execute(sql.toString());
                } catch (SQLException e) {
                    System.err.println("Final SQL Error: " + e.getMessage());
                    System.err.println("SQL: " + sql);
                }
            }

        } catch (IOException | SQLException e) {
            e.printStackTrace();
            ImportController.running = false;
            return false;
        } finally {
            // The import dialog is disposed whether the run succeeds or not.
            ImportController.dialog.dispose();
        }
        ImportController.running = true;
        return true;
    }


        /**
         *
         *           Database Backup
         */
        public static void backupDatabase(JProgressBar pb, String path) {
            // Runs on a new thread so the caller returns at once; the bar and ImportController
            // state are updated from that thread.
            Thread thread = new Thread(() -> {
                File backupFile = new File(path);
                // The table list is read before the file is opened; a cancel before the loop
                // leaves a file holding only the header.
                List<String> tables = getTableNames();
                try {

                    // This connection is used only for the server version in the header.
                    try (Connection con = getConnection()) {

                        // FileWriter replaces any existing file at the path; 32 KB of output is
                        // buffered.
                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(path), 32768)) {

                            // The bar's maximum is the estimated row count of all tables.
                            int totalRows = countTotalRows();
                            pb.setMaximum(totalRows);
                            // A one-element array lets dumpTable advance the row count, which
                            // carries across every table and drives the progress bar.
                            int[] i = {0};
                            // The header lines start with "==" or "--", which runSqlScript skips
                            // when restoring.
                            writer.write("\n==========================================");
                            writer.newLine();
                            writer.write("-- Host\t\t: " + DatabaseConfig.dbHost);
                            writer.newLine();
                            writer.write("-- Database\t: " + DatabaseConfig.dbName);
                            writer.newLine();
                            writer.write("-- Aplikasi\t: " + Session.appName);
                            writer.newLine();
                            writer.write("-- Server Ver.\t: " + con.getMetaData().getDatabaseProductVersion().replace("5.5.5-", ""));
                            writer.newLine();

                            writer.write("-- Total Row\t: " + totalRows);
                            writer.newLine();
                            writer.write("==========================================");
                            writer.newLine();
                            writer.newLine();

                            for (String tableName : tables) {
                                // stop as soon as the backup has been cancelled
                                if (!ImportController.exporting) {
                                    break;
                                }

                                // The "--" comment lines are skipped again on restore.
                                writer.write("--\n-- Table structure for table `" + tableName + "`" + "\n--\n");
                                writer.newLine();

                                // Dropping first lets a restore recreate the table over an
                                // existing one.
                                writer.write("DROP TABLE IF EXISTS `" + tableName + "`;");
                                writer.newLine();

                                // SHOW statements pass withUserFilter unchanged; column 2 of the
                                // result is the full CREATE TABLE text.
                                try (Connection con2 = getConnection();
                                     PreparedStatement smt = con2.prepareStatement(withUserFilter("SHOW CREATE TABLE `" + tableName + "`"))) {

                                    try (ResultSet rs = smt.executeQuery()) {

                                        if (rs.next()) {
                                            writer.write(rs.getString(2) + ";");
                                            writer.newLine();
                                        }
                                    }
                                }

                                writer.newLine();

                                // Writes the rows; the shared counter i carries over from table to
                                // table.
                                dumpTable(writer, tableName, totalRows, i);
                            }

                            // The closing line is written even after a cancel.
                            writer.write("--\n-- BACKUP FINISH \t: " + ReportUtil.formatDateTime(ReportUtil.today()) + "\n" + "--");
                            // Closed here so the file is complete before success is decided; the
                            // later close by try-with-resources does nothing more.
                            writer.close();
                            // A cancelled run leaves exporting false, so it counts as a failure and
                            // the finally block deletes the partial file.
                            ImportController.success = ImportController.exporting;
                        }
                    }

                } catch (IOException | SQLException ex) {
                    // The loading dialog is hidden only when the import dialog's title contains
                    // "backup".
                    if (ImportController.dialog.getTitle().contains("backup")) {
                        Login_2.loadingDialog.setVisible(false);
                    }

                    // A full disk is detected from the exception text.
                    if (ex.getMessage().contains("not enough space")) {

                        boolean isBackupTitle = ImportController.dialog.getTitle().contains("backup");

                        ReportUtil.showMessage(
                                ImportController.dialog.getLayeredPane(),
                                (isBackupTitle ? "Backup " : "Unduh ") + "gagal !\n\nLokasi penyimpanan backup database penuh.\n" + (isBackupTitle ? "Silakan hapus file lama atau pindahkan ke harddisk / flashdisk eksternal." : ""));

                        try {
                            if (isBackupTitle) {
                                Desktop d = Desktop.getDesktop();
                                // Opens the backup's folder in the system file manager so old
                                // files can be removed.
                                d.open(new File(path).getParentFile());
                            }
                        } catch (IOException x) {
                            ReportUtil.showMessage(null, x.toString());

                        }
                        // Leaving here still runs the finally block, which deletes the partial
                        // file and disposes the dialog.
                        return;
                    }

                    // Any other read, write or query failure is shown as is.
                    JOptionPane.showMessageDialog(null, ex, "BackupDb Gagal", JOptionPane.ERROR_MESSAGE);

                } finally {
                    // an unfinished backup leaves no partial file behind
                    if (!ImportController.success && backupFile.exists()) {
                        // Removes the file only when success is false, i.e. after a cancel or a
                        // failure.
                        backupFile.delete();
                        ImportController.success = false;
                    }

                    // The dialog is always disposed when the thread ends.
                    ImportController.dialog.dispose();
                }

            });
            thread.start();
        }

    public static void runWithProgressDialog(Runnable runnable) {
        // A modal dialog with a fixed title and a null owner.
        JDialog progressDialog = new JDialog((Frame)null, "Reset database ...", true);
        JProgressBar progressBar = new JProgressBar();
        progressDialog.add(progressBar, BorderLayout.CENTER);
        progressBar.setStringPainted(true);
        progressDialog.setSize(400, 67);
        progressDialog.setLocationRelativeTo(null);
        // The user cannot dismiss the dialog while the task runs.
        progressDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        progressDialog.setAlwaysOnTop(true);
        // The worker gets the bar, the dialog and the task; it must be started before the dialog
        // is shown, because showing a modal dialog does not return until it closes.
        new UserRowDeleter(progressBar, progressDialog, runnable).execute();
        // modal: blocks until the worker closes the dialog
        progressDialog.setVisible(true);
    }
    
    public static void startColumnMigration(final JLabel label, final JProgressBar progressBar) {
        // The bar is set back to a determinate 0 before the worker starts updating it.
        progressBar.setIndeterminate(false);
        progressBar.setValue(0);
        // The worker runs the migration and reports through the given bar and label.
        new ColumnMigrationWorker(progressBar, label).execute();
    }
    
    public static void startTanggalUpdate(final JLabel label, final JProgressBar progressBar) {
        // Same setup as startColumnMigration, for the date-update worker.
        progressBar.setIndeterminate(false);
        progressBar.setValue(0);
        new UpdateTanggalWorker(progressBar, label).execute();
    }
    
    public static void updateTypeColumn() {
        final String type = "CHAR(50)";
        final String kodeColumn = "kode";
        final String dOperator = "dOperator";
        try {
            // Only when dOperator has a kode column; otherwise the retype is skipped and the key
            // pass still runs.
            if (columnExists(dOperator, kodeColumn)) {
                // Changes kode to CHAR(50) NOT NULL.
                final String query = new StringBuilder().append("ALTER TABLE `").append(dOperator).append("` MODIFY  `").append(kodeColumn).append("` ").append(type).append(" NOT NULL").toString();

                // Closes the statement and then the connection; if an error is already on its way,
                // a close failure is added to it as suppressed instead of replacing it.
                Connection conn = getConnection();
                Throwable throwable = null;
                try {
                    PreparedStatement stmt = conn.prepareStatement(query);
                    Throwable throwable2 = null;
                    try {
                        stmt.executeUpdate();
                    } catch (Throwable throwable3) {
                        throwable2 = throwable3;
                        throw throwable3;
                    } finally {
                        if (stmt != null) {
                            if (throwable2 != null) {
                                try {
                                    stmt.close();
                                } catch (Throwable closeError) {
                                    throwable2.addSuppressed(closeError);
                                }
                            }
                            else {
                                stmt.close();
                            }
                        }
                    }
                } catch (Throwable throwable4) {
                    throwable = throwable4;
                    throw throwable4;
                } finally {
                    if (conn != null) {
                        if (throwable != null) {
                            try {
                                conn.close();
                            } catch (Throwable closeError) {
                                throwable.addSuppressed(closeError);
                            }
                        }
                        else {
                            conn.close();
                        }
                    }
                }
            }
        }
        catch (SQLException e) {
            // The failure is only reported, and the primary-key pass below still runs.
            JOptionPane.showMessageDialog(null, e, "updateTypeColumn", JOptionPane.ERROR_MESSAGE);
        }
        // every table gets the primary key (its own key column, user_id)
        for (int i = 0; i < Main.tableNames.length; ++i) {
            // Main.tableNames and Main.keyColumns are parallel arrays: entry i names a table and
            // its key column.
            final String tb = Main.tableNames[i];
            final String pkColumn = Main.keyColumns[i];
            final String col2 = "user_id";
            try {
                // Each table is handled on its own; a failure is printed and the loop continues
                // with the next table.
                updatePrimaryKey(tb, pkColumn, col2);
            }
            catch (SQLException e2) {
                System.err.println(new StringBuilder().append("\u26a0\ufe0f Gagal update PK di tabel ").append(tb).append(": ").append(e2.getMessage()).toString());
            }
        }
    }
    
    private static void updatePrimaryKey(final String tableName, final String targetColumn, final String secondColumn) throws SQLException {
        // Reads the current primary key's columns in their key order.
        final String queryKeys = "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? AND CONSTRAINT_NAME = 'PRIMARY' ORDER BY ORDINAL_POSITION";
        final List<String> existingKeys = new ArrayList<String>();
        Connection conn = getConnection();
        Throwable throwable = null;
        try {
            // Each resource is closed in reverse order of opening, with close failures added as
            // suppressed to an error already thrown.
            PreparedStatement stmt = conn.prepareStatement(queryKeys);
            Throwable throwable2 = null;
            try {
                stmt.setString(1, tableName);
                ResultSet rs = stmt.executeQuery();
                Throwable throwable3 = null;
                try {
                    while (rs.next()) {
                        existingKeys.add(rs.getString("COLUMN_NAME"));
                    }
                }
                catch (Throwable throwable4) {
                    throwable3 = throwable4;
                    throw throwable4;
                } finally {
                    if (rs != null) {
                        if (throwable3 != null) {
                            try {
                                rs.close();
                            } catch (Throwable closeError) {
                                throwable3.addSuppressed(closeError);
                            }
                        }
                        else {
                            rs.close();
                        }
                    }
                }
            } catch (Throwable throwable5) {
                throwable2 = throwable5;
                throw throwable5;
            } finally {
                if (stmt != null) {
                    if (throwable2 != null) {
                        try {
                            stmt.close();
                        } catch (Throwable closeError) {
                            throwable2.addSuppressed(closeError);
                        }
                    }
                    else {
                        stmt.close();
                    }
                }
            }
        }
        catch (Throwable throwable6) {
            throwable = throwable6;
            throw throwable6;
        } finally {
            if (conn != null) {
                if (throwable != null) {
                    try {
                        conn.close();
                    } catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                }
                else {
                    conn.close();
                }
            }
        }
        final List<String> desiredKeys = new ArrayList<String>();
        // The wanted key is the target column, followed by the second column unless that is empty.
        desiredKeys.add(targetColumn);
        if (!secondColumn.isEmpty()) {
            desiredKeys.add(secondColumn);
        }
        // List.equals compares order and exact case, so "Kode" against "kode" counts as different
        // and the key is rebuilt.
        if (existingKeys.equals(desiredKeys)) {
            return;
        }
        // A table without a key gets ADD; otherwise the key is dropped and added in one ALTER:
        // existing [kode], wanted [kode, user_id] gives "ALTER TABLE t DROP PRIMARY KEY, ADD
        // PRIMARY KEY (kode,user_id)". Duplicate pairs make it fail with an SQLException.
        final String query = (existingKeys.isEmpty() ? (new StringBuilder().append("ALTER TABLE ").append(tableName).append(" ADD PRIMARY KEY (").append(String.join(",", desiredKeys)).append(")").toString()) : (new StringBuilder().append("ALTER TABLE ").append(tableName).append(" DROP PRIMARY KEY, ADD PRIMARY KEY (").append(String.join(",", desiredKeys)).append(")").toString()));
        Connection conn2 = getConnection();
        Throwable throwable7 = null;
        try {
            Statement stmt2 = conn2.createStatement();
            Throwable throwable8 = null;
            try {
                stmt2.executeUpdate(query);
            } catch (Throwable throwable9) {
                throwable8 = throwable9;
                throw throwable9;
            } finally {
                if (stmt2 != null) {
                    if (throwable8 != null) {
                        try {
                            stmt2.close();
                        } catch (Throwable closeError) {
                            throwable8.addSuppressed(closeError);
                        }
                    }
                    else {
                        stmt2.close();
                    }
                }
            }
        } catch (Throwable throwable10) {
            throwable7 = throwable10;
            throw throwable10;
        } finally {
            if (conn2 != null) {
                if (throwable7 != null) {
                    try {
                        conn2.close();
                    } catch (Throwable closeError) {
                        throwable7.addSuppressed(closeError);
                    }
                }
                else {
                    conn2.close();
                }
            }
        }
    }
    /**
     * Kumpulan method static untuk perintah DML (Insert, Update, Delete).
     */

    public static boolean insertBatch(String tabel, String[][] data) {
        
        // null or empty data counts as success with nothing done.
        if(data==null || data.length==0) return true;
        // The first row sets the column count; every row must have at least that many values.
        int columnCount=data[0].length;
        StringBuilder placeholders = new StringBuilder();
        // One placeholder per data column plus one for user_id: two columns give "?, ?, ?".
        for(int i=0;i<columnCount+1;i++) {
            placeholders.append("?");
            if(i<columnCount) placeholders.append(", ");
        }
        String query = "INSERT INTO "+tabel+" VALUES ("+placeholders+")";
        try (Connection lc = getConnection(); PreparedStatement ps = lc.prepareStatement(query)) {
            // All rows go in one transaction that is committed after the whole batch runs. A
            // failure is printed and returns false, with no row inserted.
            lc.setAutoCommit(false);
            for(String[] item : data) {
                for(int i=0;i<columnCount;i++) {
                    // Values go in positional order, so the table's columns must match with
                    // user_id last.
                    ps.setString(i+1, item[i]);
                }
                // kolom terakhir diisi user_id
                ps.setString(columnCount+1, userId);
                ps.addBatch();
            }
            // All rows go to the server in one batch, then one commit.
            ps.executeBatch();
            lc.commit();
            return true;
        } catch (SQLException sqlex) {
            sqlex.printStackTrace();
            return false;
        }
    }
    
    public static boolean updateBatch(String tabel, String[] kol, String kolKunci, String[][] data) {
        
        StringBuilder cq = new StringBuilder();
        // The SET list is built from kol[0] alone.
        for(int i=0;i<1;i++){
            cq.append(kol[i]).append("=?");
        }
        // The user id is bound as parameter 2, not added through withUserFilter.
        String query = "UPDATE "+tabel+" SET "+cq+" WHERE user_id=? AND "+kolKunci+"=?";
        System.out.println("updateBatch "+query);
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(query)){
            lc.setAutoCommit(false);
            for(String[] item : data) {
                
                for(int i=0;i<1;i++){
                    // Each row gives the new value in item[0] and the key in item[1]: kol
                    // {"stok"}, key "kode" and row {"15","OBT0001"} set stok to 15 where kode is
                    // OBT0001 for the current user.
                    ps.setString(i+1, item[i]);
                }
                
                ps.setString(2, userId);
                ps.setString(3, item[1]);
                
                ps.addBatch();
            }
            // Runs all rows as one batch and commits them together.
            ps.executeBatch();
            lc.commit();
            return true;
        } catch (SQLException sqlex) {
            sqlex.printStackTrace();
            return false;
        }
    }
    
    public static boolean updateDataWhere(String tabel, String[] kunci, String[] nilaiKunci, String[] kol, String[] nilai) {

        String cq = "";
        // Only kol[0] is put into the SET list.
        for(int i=0;i<1;i++){
            
            cq = cq + kol[i] + "=?, ";
        }
        String kq = "";
        for(int i=0; i < kunci.length; i++) {
            
            kq = kq + kunci[i] + " = ? AND ";
        }
        // The SET part drops its last ", " and the key part its last "AND ": keys a, b give "SET
        // x=?  WHERE a = ? AND b = ? ".
        String query = "UPDATE "+tabel+" SET "+cq.substring(0, cq.length()-2) + "  WHERE " + kq.substring(0, kq.length()-4);
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(withUserFilter(query))) {

            // The new value is parameter 1 and key values follow from 2; the user condition is a
            // literal, so it takes no placeholder.
            ps.setString(1, nilai[0]);
            for(int i=0; i < kunci.length; i++) {
                ps.setString(i+2, nilaiKunci[i]);
            }
            ps.executeUpdate();
            return true;
        } catch (SQLException sqlex) {
            JOptionPane.showMessageDialog(null, sqlex, "updateDataWhere", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean deleteSingleData(String tabel, String kolKunci, String nilaiKunci) {

        // Removes every matching row of the current user, not only one.
        String query = "DELETE FROM "+tabel+" WHERE "+kolKunci+" = ?";
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(withUserFilter(query))) {
            
            ps.setString(1, nilaiKunci);
            // true after the statement runs, even if nothing was deleted.
            ps.executeUpdate();
            return true;
        } catch (SQLException sqlex) {
            JOptionPane.showMessageDialog(null, sqlex, "deleteSingleData "+tabel, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static int getRowCountWithClause(String condition) {
        int hasil = 0;
        StringBuilder sql;
        {
            // The whole query, literals included, is lowercased before it runs.
            sql = new StringBuilder(condition.toLowerCase());
        }
        try {
            try (Connection con = getConnection()) {
                try (Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
                    // The count must be aliased rowCount; lowercasing makes it rowcount, which
                    // getInt still finds since JDBC column labels match without regard to case.
                    ResultSet rs = st.executeQuery(withUserFilter(sql.toString()));
                    rs.next();
                    hasil = rs.getInt("rowCount");
                }
            }

        } catch (SQLException ex) {
            // repeated connection failures: either the server is unreachable or the installation is incomplete
            if (ex.toString().contains("3 times")) {
                // The presence of this fixed file decides which message follows.
                File fWind = new File("C:\\Windows\\wind.exe");
                if (fWind.exists()) {
                    ReportUtil.showMessage((JLayeredPane) null, "Server tidak ditemukan");
                } else {
                    JOptionPane.showMessageDialog(null, "<html><b>" + Session.appName + "  terinstall tidak sempurna</b></html>\nInstall kembali aplikasi kemudian pilih opsi -> perbaiki / repair.", "Gagal membuka aplikasi !", JOptionPane.WARNING_MESSAGE);
                    // Without the file, the program reports an incomplete install and ends.
                    System.exit(0);
                }
            } else {
                // Other errors are shown with the query text, and 0 is returned.
                JOptionPane.showMessageDialog(null, ex + "\n" + sql, "getRowCountWithClause  ", JOptionPane.WARNING_MESSAGE);
            }
            return 0;
        }
        return hasil;
    }

    public static int findIndex(String tableName, String columnName) {
        int result = -1;
        // Positions follow getColumnNames, so user_id is never counted.
        String[] columns = getColumnNames(tableName);
        int size = getColumnCount(tableName);
        for (int i = 0; i < size; i++) {
            // Case is ignored and the last match wins; no match gives -1: columns kode, nama, stok
            // and "NAMA" give 1.
            if (columns[i].equalsIgnoreCase(columnName)) {
                result = i;
            }
        }
        return result;
    }

    public static ArrayList<String> getTableNames() {
        ArrayList<String> list = new ArrayList<>();
        String sql = "SELECT table_name FROM information_schema.tables "
                + " WHERE table_schema = '" + DatabaseConfig.dbName + "'";
        try ( Connection connection = getConnection();  Statement stmt = connection.createStatement();  ResultSet rs = stmt.executeQuery(sql);) {
            while (rs.next()) {
                list.add(rs.getString("table_name"));
            }
            return list;
        } catch (SQLException ex) {
            ReportUtil.showMessage((JLayeredPane) null, ex.toString());
        }
        // null after an error; truncateAllTables, countTotalRows and backupDatabase loop over this
        // list.
        return null;
    }

    /* change the types of the given columns of a table */
    public static void modifyColumn(String tableName, String[] columnNames, String[] columnTypes) {
        try ( Connection conn = getConnection(); Statement st = conn.createStatement()) {
            String temp = "";
            for (int i = 0; i < columnNames.length; i++) {
                // One ALTER holds all changes: names a, b with types INT, TEXT give "ALTER TABLE t
                // MODIFY COLUMN a INT,  MODIFY COLUMN b TEXT".
                temp = temp + " MODIFY COLUMN " + columnNames[i] + " " + columnTypes[i] + ", ";
            }
            String sql = "ALTER TABLE " + tableName + " " + temp.substring(0, temp.length() - 2);
            // ALTER text passes withUserFilter unchanged.
            st.executeUpdate(withUserFilter(sql));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "modifyColumn  ", JOptionPane.ERROR_MESSAGE);
        }
    }

    public static String getColumnType(String tabel, String column) {
        String type="";
        String sql = "select Data_Type from INFORMATION_SCHEMA.Columns "
                + " WHERE TABLE_SCHEMA = '" + DatabaseConfig.dbName + "'  AND TABLE_NAME = ?  AND COLUMN_NAME = ? ";
        try ( Connection connection = getConnection();  PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, tabel);
            statement.setString(2, column);
            try (ResultSet rs = statement.executeQuery()) {
                rs.next();
                // DATA_TYPE holds the bare type such as varchar, without its length; if no row
                // matches, the read throws and null is returned via the catch.
                type=rs.getString("Data_Type");
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getTypeColumn  ", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return type;
    }

    
    public static boolean removeDuplicates(String tableName) {
        try {
            // hapus kolom tanggal, buang baris duplikat, lalu tambahkan lagi kolom tanggal
            String sqlDelete = 
                    "ALTER TABLE " + 
                    tableName 
                    + " DROP IF EXISTS  " +
                    "tanggal";
            // tanggal is dropped first so rows that differ only in that column count as
            // duplicates; a failure here is only shown and the rebuild still runs.
            try (Connection conn = getConnection();
             
                PreparedStatement stmt2 = conn.prepareStatement(sqlDelete)) {

                stmt2.execute();
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "deleteColumn  ", JOptionPane.ERROR_MESSAGE);
            }
            String tmpTable = "tmp" + tableName;

            // CREATE TABLE ... AS SELECT copies columns and data but not indexes or the primary
            // key.
            String sql1 = "CREATE TABLE " + tmpTable + " AS SELECT DISTINCT * FROM " + tableName;
            String sql2 = "DROP TABLE " + tableName;
            // The deduplicated copy takes the table's name, then tanggal is added back after
            // faktur with no values; faktur must exist.
            String sql3 = "ALTER TABLE " + tmpTable + " RENAME " + tableName;
            String sql4 = 
                    "ALTER TABLE " 
                    + tableName 
                    + " ADD tanggal VARCHAR(100) "
                    + "AFTER faktur";

            try (Connection conn = getConnection();
                PreparedStatement s1 = conn.prepareStatement(sql1);
                PreparedStatement s2 = conn.prepareStatement(sql2);
                PreparedStatement s3 = conn.prepareStatement(sql3);
                PreparedStatement s4 = conn.prepareStatement(sql4)) {
                // These four statements are not in one transaction; each takes effect as it runs.
                s1.execute();
                s2.execute();
                s3.execute();
                s4.execute();
                return true;
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e.getMessage(), "removeDuplicatePendingDetail " + tableName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }                                           

    private static void handleSqlError(String msg, String fullErrorMsg) {
        // Only a lost-link message starts a restart; anything else is shown with the full text.
        if (fullErrorMsg != null && 
                fullErrorMsg.toLowerCase().contains("communications link failure")
                ) {
                // jalankan ulang MySQLService di background
                new Thread(() -> {
                    // On a new thread: after the service restarts, each worker with pending tasks
                    // resumes them.
                    if (startMySqlService()) {
                        // MySQLService sudah selesai eksekusi dan sukses start
                        if(!app.PrimaryWorker.instance.pendingTasks.isEmpty()){
                            app.PrimaryWorker.instance.resumePendingTasks();
                        }
                        
                        if(!app.SecondaryWorker.instance.pendingTasks.isEmpty()) {
                            app.SecondaryWorker.instance.resumePendingTasks();
                            return;
                        }
                        

                    } else {
                        // When the restart fails, the message goes to the event thread with the
                        // caller's label.
                        SwingUtilities.invokeLater(() ->
                            ReportUtil.showMessage((JLayeredPane) null,
                                msg + " ❌ Gagal menjalankan MySQLService"
                            )
                        );
                    }
                }).start();
            // Shown on the caller's thread while the restart runs in the background.
            JOptionPane.showMessageDialog(null, 
                "Koneksi server terputus, mencoba koneksi ulang ...", 
                msg, 
                JOptionPane.WARNING_MESSAGE
                    );
        } else {

            ReportUtil.showMessage((JLayeredPane) null, msg + "\n" + fullErrorMsg);
        }
    }

    
    public static boolean setData(String table, String[] data){
        // Inserts are refused while the settings are not unlocked and the quota is used up
        if(!License.unlocked && License.getQuota() == 0){
            // The license options open and nothing is inserted.
            ReportUtil.showLicenseOptions();
            return false;
        }
        String par = "";
        // One placeholder per value plus one for user_id, as in insertData.
        for(String dat: data){
            par += "?,";
        }
        par += "?";

        // Positional VALUES: the table's columns must match data in order, with user_id last.
        String sql = "INSERT INTO " + table + " VALUES (" + par + ");";
        try (Connection con = getConnection();
            PreparedStatement stat = con.prepareStatement(sql);
        ){
            for(int i = 0; i<data.length; i++){
                stat.setString(i+1, data[i]);
            }
            // The table has one more column than the given data; it always gets this value
            stat.setString(data.length+1, userId);

            stat.execute();

            // After a saved row the license message is shown unless the active menu is Pembelian
            // or Penjualan or the license is unlocked.
            if(!Session.activeMenu.equals("Pembelian") && !Session.activeMenu.equals("Penjualan") && !License.unlocked){
                ReportUtil.showMessage(DatabaseConfig.layeredPane, License.messageText());
            }
            // Refreshes the rest of the program after each saved row.
            app.Updater.refresh();

            return true;
        } catch (SQLException ex) {
            // A duplicate-key error is reported as an invoice number already in use.
            if(ex.toString().contains("Duplicate")){
                ReportUtil.showMessage((JLayeredPane) null, "no faktur sudah tersedia, ganti no faktur !");
            }else{
                JOptionPane.showMessageDialog(null, ex, "setData ", JOptionPane.ERROR_MESSAGE);
            }
            return false;
        }
    }
    
    public static String getOneDataWhere(String table, String data, String[] dataWhere, String[] valueWhere){
        String result = "";
        
        int i = 0;
        StringBuilder wherein = new StringBuilder();
        // Only the first three column/value pairs go into the WHERE clause
        for (int j = 0; j < 3; j++) {
            // Builds "faktur= ? AND kode= ? AND satuan= ? " and cuts the last "AND "; both arrays
            // need at least three entries.
            wherein.append(dataWhere[j]).append("= ").append("?").append(" AND ");
        }
        
        String query = "SELECT " + data + " FROM " + table + " WHERE " + wherein.substring(0, wherein.length() - 4) + " LIMIT 1";
        
        try (
            Connection con = getConnection();
            PreparedStatement stat = con.prepareStatement(withUserFilter(query));
        ) {
            for (int j = 0; j < 3; j++) {
                // Values are bound in order; the user condition is a literal, so these are
                // parameters 1 to 3.
                stat.setString(j + 1, valueWhere[i++]);
            }
            try (ResultSet rs = stat.executeQuery()) {
                // With LIMIT 1 at most one row comes back; no row leaves "".
                while (rs.next()) {
                    result = rs.getString(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getOneDataWhere", JOptionPane.ERROR_MESSAGE);
            // Errors give null, unlike the "" for "no row".
            return null;
        }
        
        return result;
    }

    public static long getSerialNumber() {
        // Reads sn from the ct row with id 1; a null entry is read as 0 before parsing as a long.
        String[] map = selectRow("ct", "id", new String[]{"sn"}, "1");
        String noob = (null == map[0]) ? "0" : map[0];
        return Long.parseLong(noob);
    }

    public static boolean saveRegistration(
            long registration,
            long serialNumber
    ) {
        String[] sets = new String[]{String.valueOf(registration), String.valueOf(serialNumber)};
        // Writes reg and sn into the ct row with id 1 in one UPDATE; the ct table is not
        // user-filtered.
        return updateRow("ct", "id", new String[]{"reg", "sn"}, "1", sets);
    }

    public static int getSessionValue() {
        // The stored ses text must parse as an int.
        String res = selectRow("ct", "id", new String[]{"ses"}, "1")[0];
        return Integer.parseInt(res);
    }

    public static boolean saveNextSession(int current) {
        // The stored value becomes current plus one: 4 is saved as "5".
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
        // SELECT * is used and fields are then read by name; no user filter is applied.
        String query = new StringBuilder()
                .append("SELECT * FROM ")
                .append(table)
                .append(" WHERE ")
                .append(whereField)
                .append(" = ? LIMIT 1 ")
                .toString();
        String[] output = new String[1];
        try (Connection sharedConnection = getConnection()) {
            PreparedStatement statement = sharedConnection.prepareStatement(query);
            statement.setString(1, value);
            ResultSet resultSet = statement.executeQuery();
            // If no row matches, the read that follows throws and the method returns null.
            resultSet.next();
            for (int i = 0; i < output.length; i++) {
                String select = resultSet.getString(selectFields[i]);
                // NULL and "-" become "".
                if (select == null || select.equals("-")) {
                    select = "";
                }
                output[i] = select;
            }
        } catch (SQLException e) {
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
        // Same statement shape as updateData, but the text is not passed through withUserFilter,
        // so the row is updated whatever its user_id.
        StringBuilder setBuilder = new StringBuilder();

        for (String field : fields) {
            setBuilder.append(field)
                    .append(" = ? ,");
        }

        // The trailing comma of the SET list is cut before WHERE.
        String query = new StringBuilder()
                .append("UPDATE ")
                .append(table)
                .append(" SET ")
                .append(setBuilder.substring(0, setBuilder.length() - 1))
                .append("  WHERE ")
                .append(where)
                .append(" = ?")
                .toString();

        try (Connection sharedConnection = getConnection()) {
            PreparedStatement statement = sharedConnection.prepareStatement(query);
            int i = 0;
            for (; i < fields.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            // The key value takes the last placeholder.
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
        // Opens its own connection from DatabaseConfig settings through DriverManager instead of
        // getConnection, so it has no retry.
        String url = "jdbc:mysql://" + DatabaseConfig.dbHost + ":" + DatabaseConfig.dbPort + "/" + DatabaseConfig.dbName +
                "?autoReconnect=true&serverTimezone=Asia/Jakarta";
        // Escaped for use inside a quoted SQL literal.
        String quotedUserId = String.valueOf(userId).replace("\\", "\\\\").replace("'", "''");

        try (Connection connection = DriverManager.getConnection(url, DatabaseConfig.dbUser, DatabaseConfig.dbPass)) {
            // Autocommit is off and foreign-key and unique checks are disabled while tables are
            // changed.
            connection.setAutoCommit(false);

            try (Statement statement = connection.createStatement()) {
                statement.execute("SET FOREIGN_KEY_CHECKS = 0");
                statement.execute("SET UNIQUE_CHECKS = 0");

                DatabaseMetaData metaData = connection.getMetaData();
                int count = 0;
                // Tables are counted first so progress can be given as a percentage.
                try (ResultSet countTables = metaData.getTables(DatabaseConfig.dbName, null, "%", new String[]{"TABLE"})) {
                    while (countTables.next()) {
                        ++count;
                    }
                }

                if (count != 0) {
                    int index = 0;
                    progressBar.setVisible(true);
                    try (ResultSet tables = metaData.getTables(DatabaseConfig.dbName, null, "%", new String[]{"TABLE"})) {
                        while (tables.next()) {
                            String tableName = tables.getString("TABLE_NAME");
                            if (notesLabel != null)
                                notesLabel.setText("Update user_id " + tableName+" ...");

                            boolean hasUserId = false;

                            // A table has user_id if the metadata lists that column.
                            try (ResultSet columnCheck = metaData.getColumns(DatabaseConfig.dbName, null, tableName, "user_id")) {
                                if (columnCheck.next()) {
                                    hasUserId = true;
                                }
                            }

                            try {
                                try (Statement stmt = connection.createStatement()) {
                                    if (!hasUserId) {
                                        // Tables without the column get it with the id as default,
                                        // which fills existing rows, plus an index named user_id;
                                        // in MySQL an ALTER TABLE commits at once, so the rollback
                                        // below cannot undo it.
                                        String alter = "ALTER TABLE `" + tableName + "` ADD COLUMN user_id VARCHAR(50) DEFAULT '" + quotedUserId + "', ADD INDEX user_id (user_id)";
                                        stmt.executeUpdate(alter);
                                    } else {
                                        // Tables that have the column get every row's user_id set
                                        // to the given id.
                                        String update = "UPDATE `" + tableName + "` SET user_id = '" + quotedUserId + "'";
                                        System.out.println("update "+update);
                                        stmt.executeUpdate(update);
                                    }
                                }
                            } catch (SQLException e) {
                                // A failure on one table is printed and the next table is
                                // processed.
                                System.err.println("Gagal memproses " + tableName + ": " + e.getMessage());
                            }

                            index++;
                            // Percent of tables done: 3 of 12 gives 25.
                            int progress = (int) ((index / (double) count) * 100);
                            SwingUtilities.invokeLater(() -> progressBar.setValue(progress));
                        }
                    }

                    // Commits the updates, then turns the checks back on and restores autocommit.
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
                    System.out.println("Tidak ada tabel di database " + DatabaseConfig.dbName);
                }
            } catch (SQLException e) {
                // A failure outside the per-table handling rolls back what is still uncommitted.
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

        // null when the URL does not match the pattern.
        return null;
    }


    public static double getTotalHppTidakRetur(String startDate, String endDate) {
        try {
            double total = 0;
            // Sums the stored purchase cost of sales in the date range; no rows give 0.
            String sql
                    = "SELECT SUM(total_harga_beli) AS total_hpp "
                    + "FROM tPenjualan "
                    + "WHERE tanggal BETWEEN ? AND ?";

            // The user condition goes in after WHERE; the dates stay at parameters 1 and 2.
            try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(withUserFilter(sql))) {

                statement.setString(1, startDate);
                statement.setString(2, endDate);

                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        total = rs.getDouble("total_hpp");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getTotalHPPTidakRetur", JOptionPane.ERROR_MESSAGE);
            }

            return total;
        } catch (Throwable undeclared) {
            // Anything other than an SQLException is passed on unchecked
            throw sneakyThrow(undeclared);
        }
    }

    public static double getTotalHppTelahRetur(String startDate, String endDate) {
        try {
            double total = 0;
            // For each sale line, the cost share of the returned quantity: with harga_beli 30000,
            // jumlah 2 and 1 returned, it adds 30000 / 3 × 1 = 10000. Lines without a return add
            // 0, and when both quantities are 0 the full harga_beli is counted.
            String sql = "SELECT "
                    + "SUM( "
                    + "  (CASE "
                    + "     WHEN (COALESCE(rd.jumlah, 0) = 0 AND pd.jumlah = 0) THEN pd.harga_beli "
                    + "     ELSE (pd.harga_beli / (pd.jumlah + COALESCE(rd.jumlah, 0))) * COALESCE(rd.jumlah, 0) "
                    + "   END) "
                    + ") AS total_hpp_retur "
                    + ", pd.user_id "
                    + "FROM tPenjualanDetail pd "
                    + "LEFT JOIN tReturPenjualan rp "
                        + "ON rp.faktur = pd.faktur "
                        + "AND rp.user_id = pd.user_id "
                    + "LEFT JOIN tReturPenjualanDetail rd   "
                        + "ON rd.no_retur = rp.no_retur "
                        + "AND rd.kode = pd.kode "
                        + "AND rd.satuan = pd.satuan "
                        + "AND rd.user_id = pd.user_id "
                    + "WHERE pd.user_id = ? "
                    + "AND pd.tanggal BETWEEN ? AND ?";

            try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {

                // Parameter order: user, start date, end date.
                statement.setString(1, String.valueOf(userId));
                statement.setString(2, startDate);
                statement.setString(3, endDate);

                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        total = rs.getDouble("total_hpp_retur");
                    }
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "getTotalHPPTelahRetur", JOptionPane.ERROR_MESSAGE);
            }

            return total;
        } catch (Throwable undeclared) {
            // Anything other than an SQLException is passed on unchecked
            throw sneakyThrow(undeclared);
        }
    }
    // Query builder that fills a table with filtered, paged and searched rows.
    public static String[][] getDataFilter(
            String namaTabel, String[] namaKolom, DefaultTableModel model,
            JTable table, List namaKolomFilter, List valueFilter,
            String value1, String value2, int page,
            int maxpage, String cari, String column, String order) {

        // The table name is lowercased before use.
        namaTabel = namaTabel.toLowerCase();
        
        System.out.println("getDataFilter namaTabel " + namaTabel);
        String query;
        boolean flagwhere = false;
        
        // Rows to skip for the page: page 3 with 20 rows per page gives 40.
        int offset = (page - 1) * maxpage;
        if (model != null) {
            model.setRowCount(0);
            table.setModel(model);
            // The "No." column is added only once, so repeated calls do not stack numbering
            // columns.
            if (!table.getColumnName(0).equals("No.")) {
                model.addColumn("No.");
                table.moveColumn(namaKolom.length, 0);
            }
        }

        // Each condition ends with " AND "; the tail is cut when the query is assembled.
        StringBuilder sb = new StringBuilder(" WHERE ");
        String filter = null;
        if (valueFilter != null) {
            for (int i = 0; i < valueFilter.size(); i++) {
                filter = (String) valueFilter.get(i);
                // "Semua" adds nothing for its column; filter texts select the kind of condition
                // by their first word.
                if (!filter.equals("Semua")) {
                    switch (filter.split(" ")[0]) {
                        case "Stok":
                            // "Stok = 0" matches empty stock as well as numbers equal to zero.
                            if ("Stok = 0".equals(filter)) {
                                sb.append(" (stok = '' OR ");
                                sb.append(" (ISNUMERIC(stok) AND CAST(stok AS double) = 0)) ");
                                sb.append(" AND ");
                            } else {
                                // Other stock filters first keep only numeric stock; a text with
                                // stok_min compares stock with a positive minimum.
                                sb.append(" stok REGEXP '^-?[0-9]+(\\.[0-9]+)?$' AND ");
                                if (filter.contains("stok_min")) {
                                    sb.append(" ISNUMERIC(stok_min) AND ");
                                    sb.append(" CAST(stok AS double) <= CAST(stok_min AS double) AND ");
                                    sb.append(" CAST(stok_min AS double) > 0 ");
                                } else {
                                    // The rest of the text is the comparison: "Stok > 10" gives
                                    // CAST(stok AS double) > 10.
                                    String symbol = filter.replace("Stok ", "");
                                    sb.append(" CAST(stok AS double) ").append(symbol);
                                }
                                sb.append(" AND ");
                            }

                            break;
                        case "Expired":
                            int dayExp = 0;
                            String date1 = ReportUtil.formatDateIso(ReportUtil.today());
                            // "Expired" alone means expired on or before today; otherwise the
                            // third word is a count and the fourth a unit, Hari for days or Bulan
                            // for 30-day months.
                            if (!filter.equals("Expired")) {

                                if (filter.split(" ")[3].equals("Hari")) {
                                    dayExp = Integer.parseInt(filter.split(" ")[2] == null ? "0" : filter.split(" ")[2]);
                                }
                                if (filter.split(" ")[3].equals("Bulan")) {
                                    dayExp = Integer.parseInt(filter.split(" ")[2] == null ? "0" : filter.split(" ")[2]) * 30;
                                }
                                // The upper bound is today plus the days: a count of 3 with Bulan
                                // gives 90 days, and items expiring after today up to that date
                                // match.
                                String date2 = ReportUtil.formatDateIso(ReportUtil.parseDate(ReportUtil.addDaysDmy(ReportUtil.today(), dayExp)));

                                sb.append(" expired <= '").append(date2);
                                sb.append("' AND expired > '").append(date1).append("' AND expired != '-' AND expired != '' AND ");
                                break;
                            } else {
                                sb.append(" expired <= '").append(date1);
                                sb.append("' AND expired != '-' AND expired != '' AND ");
     
                                break;
                            }
                        default:
                            // Any other filter is an equality on the column at the same position
                            // in namaKolomFilter.
                            sb.append((String) namaKolomFilter.get(i)).append(" = '").append(filter);
                            sb.append("' AND ");
                            break;
                    }
                    flagwhere = true;
                }
            }
        }

        StringBuilder temp_Kolom = new StringBuilder();

        for (String namaKolom1 : namaKolom) {
            temp_Kolom.append(namaKolom1).append(",");
        }

        // Column list built by joining names with commas; namaKolom must be non-empty.
        temp_Kolom.deleteCharAt(temp_Kolom.length() - 1);
        String temp_kolom = temp_Kolom.toString();

        StringBuilder sb2 = null;
        // With a start date, the range condition on tanggal is added, inclusive at both ends.
        if (value1 != null || value1 != null) {
            if (flagwhere) {
                // drop the trailing "AND " of the filter conditions
                sb2 = new StringBuilder(sb.substring(0, sb.length() - 4));
                sb2.append(" AND ");
            } else {
                sb2 = new StringBuilder(" WHERE ");
            }
            StringBuilder sb3 = new StringBuilder("SELECT ");
            sb3.append(temp_kolom).append(" FROM ").append(namaTabel).append(sb2);
            sb3.append("tanggal").append(" BETWEEN '").append(value1);
            sb3.append("' AND '").append(value2).append("' ");

            query = sb3.toString();

            flagwhere = true;
        } else {
            StringBuilder sb2dari = null;
            if (flagwhere) {
                // Without dates, the trailing "AND " is cut; with no filters there is no WHERE at
                // all.
                sb2dari = new StringBuilder(sb.substring(0, sb.length() - 4));
            } else {
                sb2dari = new StringBuilder("");
            }

            StringBuilder sb3 = new StringBuilder("SELECT ");

            sb3.append(temp_kolom).append(" FROM ").append(namaTabel).append(sb2dari);
            query = sb3.toString();
        }

        // Same word-and-column search as buildFilterQuery, with apostrophes removed but no further
        // escaping.
        if (cari != null && !cari.equals("Cari...") && !cari.isEmpty()) {

            cari = cari.trim().replaceAll("'", "");
            String[] kolomPencarian = getColumnNames(namaTabel);
            StringBuilder sbSearch = new StringBuilder("(");
            String[] kataKunci = cari.split("\\s+");

            for (int i = 0; i < kolomPencarian.length; i++) {
                if (i > 0) {
                    sbSearch.append(" OR ");
                }
                sbSearch.append("(");
                for (int j = 0; j < kataKunci.length; j++) {
                    if (j > 0) {
                        sbSearch.append(" AND ");
                    }
                    sbSearch.append(kolomPencarian[i]).append(" LIKE '%").append(kataKunci[j]).append("%'");
                }
                sbSearch.append(")");
            }

            sbSearch.append(")");

            // The search group joins existing conditions with AND, or starts the WHERE clause.
            query += flagwhere ? " AND " + sbSearch : " WHERE " + sbSearch;
        }

        String[] rowData = new String[namaKolom.length];
        // The count query swaps the column list for COUNT(*); replaceAll reads that list as a
        // regex: "SELECT kode,nama FROM dobat ..." becomes "SELECT  COUNT(*) as rowCount  FROM
        // dobat ...".
        String queryCount = query.replaceAll(temp_kolom, " COUNT(*) as rowCount ");
        // Counted before ORDER BY and LIMIT are added, so the array has room for all matches and
        // only this page's rows are filled; the rest stay null.
        String[][] result = new String[getRowCountWithClause(queryCount)][namaKolom.length];
        
        if (column != null) {
            // Numeric-looking values sort by number first; text values get NULL there, and MySQL
            // puts NULL first in ascending order: "10", "9" and "abc" give abc, 9, 10, ties broken
            // by the column's text.
            query += " ORDER BY CASE WHEN TRIM(" + column + ") REGEXP '^[0-9]+(\\\\.[0-9]+)?$' "
                    + " THEN CAST(TRIM(" + column + ") AS DOUBLE) "
                    + " ELSE NULL "
                    + " END " + order + ", " + column + " " + order;
        }
        // Paging applies only when both page and page size are non-zero.
        if (page != 0 && maxpage != 0) {
            query += " LIMIT " + offset + ", " + maxpage;
        }

        int rowIndex = 0;

        try (Connection conn = getConnection();
                Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery(withUserFilter(query))) {

            while (rs.next()) {
                for (int c = 0; c < namaKolom.length; c++) {
                    String data = rs.getString(namaKolom[c]);
                    rowData[c] = data;
                    result[rowIndex][c] = data;
                }

                if (model != null) {
                    model.addRow(rowData);
                    if (table.getColumnName(0).equals("No.")) {
                        // The number column shows the overall position: on page 3 of 20 rows the
                        // first row gets 41.
                        model.setValueAt((offset + 1), rowIndex, rowData.length);
                    }
                }

                rowIndex++;
                offset++;
            }

            if (model != null) {
                table.setModel(model);
            }

        } catch (SQLException e) {
            // The error is printed and shown; rows read before it stay in the result.
            System.out.println("ERROR GET DATA FILTER : " + e);
            JOptionPane.showMessageDialog(null, e, "getDataFilter  ", JOptionPane.ERROR_MESSAGE);
        }

        return result;
    }
    
}
