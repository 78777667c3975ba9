package app;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import java.sql.Connection;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

/**
 * Konfigurasi koneksi database beserta pengecekan MySQL.
 */
public class DatabaseConfig {
    public static String currentUser = "";
    public static String connectionMode = "offline";
    private static Connection sharedConnection;
    public static JLayeredPane layeredPane;
    public static String serverRole = "Master";
    /** Isi bawaan pengaturan database: host, port, lalu baris kosong. */
    public static String defaultDatabaseSettings = "localhost\n3309\n\n";
    public static String backupDirectory = "D:/";
    public static String clientIniFile = "Client.ini";
    public static String databaseIniFile = "Database.ini";
    public static String backupIniFile = "Backup.ini";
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
}
