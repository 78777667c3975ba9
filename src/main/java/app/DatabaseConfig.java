package app;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import util.FileDialogs;

/**
 * Konfigurasi koneksi database beserta pengecekan MySQL.
 */
public class DatabaseConfig {
    public static String currentUser = "";
    public static String connectionMode = "offline";
    private static Connection sharedConnection;
    public static JLayeredPane layeredPane;
    public static String serverRole = "Master";
    /** Host text of the shared server, where deleting master data never empties a whole table. */
    public static String serverTag = "";
    /** Deleting master data empties the whole table (off a shared server) instead of this user's rows. */
    public static boolean clearWholeTable;
    /** Editing options of the checkBoxEditing rows: option key -> {"pembelian", "penjualan"} Boolean
     *  (Pengaturan.PengaturanFrame.bacaPengaturan()). */
    public static java.util.Map editingSettings;
    /** Columns and visible-column flags of the drug list under key "dObat_req" (set by the column
     *  chooser; null until then), and the extra row height of list tables. */
    public static String[] columns;
    public static String[] columnVisibility;
    public static int rowPadding;
    /** Isi bawaan pengaturan database: host, port, lalu baris kosong. */
    public static String defaultDatabaseSettings = "localhost\n3309\n\n";
    public static String backupDirectory = "D:/";
    public static String clientIniFile = "Client.ini";
    public static String databaseIniFile = "Database.ini";
    public static String backupIniFile = "Backup.ini";
    // Holds the code of the operator who logged in last, preselected at the next login.
    public static String operatorIniFile = "Operator.ini";
    public static String defaultOperatorCode = "";
    /** Printer settings, loaded from Printer.ini (util.FileDialogs.loadPrinterSettings). */
    public static String namaPrinter = "";
    public static int jumlahCetak = 1;
    public static boolean tampilPreview;
    public static boolean tampilPilihPrinter;
    /** Set while a nota is printed: report.ReportHelper fills it from app.InvoiceItemDataSource. */
    public static boolean printEnabled;
    public static int marginKiri;
    public static int marginKanan;
    public static int marginAtas;
    public static int marginBawah;
    public static String settingsPath;
    private static String appDataDir = System.getenv("APPDATA");
    public static String dbHost;
    public static String dbPort;
    public static String dbUser;
    public static String dbPass;
    public static String dbName;
    public static String dbOptions;
    private static HikariDataSource dataSource;

    /** Initialize HikariCP DataSource. */
    public static void initDataSource() {
        // Closes any earlier pool first, so calling this again rebuilds it from the current db
        // fields without leaving the old connections open.
        if (dataSource != null && !dataSource.isClosed()) dataSource.close();

        HikariConfig config = new HikariConfig();
        // dbOptions is appended right after tcpKeepAlive=true, so it must be empty or start with
        // "&"; a null value would append the text "null".
        config.setJdbcUrl("jdbc:mysql://" + dbHost + ":" + dbPort + "/" + dbName
                + "?rewriteBatchedStatements=true&serverTimezone=Asia/Jakarta"
                + "&socketTimeout=300000&connectTimeout=30000"
                + "&tcpKeepAlive=true" + dbOptions);
        config.setUsername(dbUser);
        config.setPassword(dbPass);
        config.setMaximumPoolSize(3);
        config.setMinimumIdle(2);
        config.setIdleTimeout(600000);
        config.setConnectionTimeout(8000);
        config.setMaxLifetime(1800000);
        // Keepalive every 5 minutes, which stays below both the 10-minute idle timeout and the
        // 30-minute max lifetime.
        config.setKeepaliveTime(300000);
        config.setValidationTimeout(3000);
        dataSource = new HikariDataSource(config);
        // The stock queries and drug reports use the database function isNumeric; it is made once the pool is up.
        database.DatabaseHelper.createFunctionIsNum();
    }

    public static boolean testConnection() {
        try {
            Connection conn = getConnection();
            if (conn != null) conn.close();
            return true;
        } catch (Exception e) {
            // Only errors whose text contains "failure", in any case, show a dialog; every other
            // error just returns false.
            if (e.toString().toLowerCase().contains("failure"))
                JOptionPane.showMessageDialog(null, "Server tidak ditemukan", "", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    /** A connection from the pool; the settings (unless set already) are loaded and the pool built on first use. */
    public static Connection getConnection() throws SQLException {
        if (dataSource == null) {
            if (dbHost == null) loadSettings();
            initDataSource();
        }
        return dataSource.getConnection();
    }

    /**
     * Reads Database.ini (written with defaultDatabaseSettings when missing): line 1 host, line 2
     * port, lines 3-5 database name, user and password. Missing or empty lines keep
     * apotek/apotek/apotek.
     */
    public static void loadSettings() {
        List<String> lines = FileDialogs.readOrCreateLines(databaseIniFile, defaultDatabaseSettings);
        if (lines == null) lines = List.of();
        // A first line naming an existing file is an old Access database to migrate (file, user, password, host): the
        // server is reached with the user, password and host the migration read from it, on the default port.
        if (!lines.isEmpty() && new java.io.File(lines.get(0)).isFile()) lines = java.util.Arrays.asList(
                Migrasi.DatabaseUtil.dbHost, null, null, Migrasi.DatabaseUtil.dbUser, Migrasi.DatabaseUtil.dbPassword);
        dbHost = setting(lines, 0, "localhost");
        dbPort = setting(lines, 1, "3309");
        dbName = setting(lines, 2, "apotek");
        dbUser = setting(lines, 3, "apotek");
        dbPass = setting(lines, 4, "apotek");
        if (dbOptions == null) dbOptions = "";
        settingsPath = appDataDir;
    }

    private static String setting(List<String> lines, int index, String def) {
        return lines.size() > index && lines.get(index) != null && !lines.get(index).trim().isEmpty() ? lines.get(index).trim() : def;
    }
}
