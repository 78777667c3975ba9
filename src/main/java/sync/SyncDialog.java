/*
 * Shows a modal progress dialog for a database sync between the local and remote MySQL databases,
 * and offers static helpers that query or clear one user's rows. The static initializer builds the
 * remote URL and credentials once. The constructor builds the widgets, sets the title from the
 * sync direction and starts a SyncTask with this dialog. isOperator and isEmptyForUser each open
 * their own connection to the remote URL. resetUserData instead works on a connection the caller
 * supplies and does not close it.
 */
package sync;

import app.DatabaseConfig;
import connection.ConnectionChange;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class SyncDialog extends JDialog {

    /**
     * These fields are package-private, unlike syncTask, so other classes in the sync package can
     * read them.
     */
    String userId;
    JProgressBar progressBar;
    JLabel statusLabel;
    private SyncTask syncTask;
    final ConnectionChange direction;

    /**
     * These are set once during class initialization and are not refreshed if DatabaseConfig
     * changes later.
     */
    public static String dbHost;
    public static String dbPort;
    public static String dbName;
    public static String jdbcUrl;

    static final String DB_USER;
    static final String DB_PASSWORD;

    static {
        // Build jdbcUrl, DB_USER, DB_PASSWORD sekali pada class init
        String host = DatabaseConfig.dbHost;
        String port = DatabaseConfig.dbPort;

        dbHost = host;
        dbPort = port;
        dbName = DatabaseConfig.dbName;

        // replaceAll treats "_tmp" as a pattern and removes every match, so a local name like
        // "shop_tmp" becomes "shop" on the remote side. urlParameters is appended as-is after the
        // fixed query string, so any extra parameters must start with their own "&".
        jdbcUrl = new StringBuilder("jdbc:mysql://")
                .append(RemoteDbConfig.host)
                .append(":")
                .append(RemoteDbConfig.port)
                .append("/")
                .append(DatabaseConfig.dbName.replaceAll("_tmp", ""))
                .append("?autoReconnect=true&useCompression=true&rewriteBatchedStatements=true&serverTimezone=Asia/Jakarta")
                .append(RemoteDbConfig.urlParameters)
                .toString();

        // The credentials are fixed when the class loads, and every remote connection in this
        // class uses them.
        DB_USER = RemoteDbConfig.user;
        DB_PASSWORD = RemoteDbConfig.password;
    }

    /**
     * Builds the local database URL on each call, so later changes to DatabaseConfig are picked up. The
     * static jdbcUrl is built only once.
     */
    public static String localJdbcUrl() {
        // Unlike jdbcUrl, this URL keeps "_tmp" in the database name, so it points at the local
        // name exactly as configured.
        return new StringBuilder("jdbc:mysql://") 
                .append(DatabaseConfig.dbHost)
                .append(":")
                .append(DatabaseConfig.dbPort)
                .append("/")
                .append(DatabaseConfig.dbName)
                .append("?useSSL=false&serverTimezone=Asia/Jakarta&rewriteBatchedStatements=true")
                .toString();
    }

    public SyncDialog(ConnectionChange direction, String userId) {
        this.direction = direction;
        this.userId = userId;

        final SyncDialog dialog = this;

        progressBar = new JProgressBar(0, 100);
        dialog.progressBar.setStringPainted(true);
        // The bar is set 390 pixels wide so it fits inside the 400-pixel dialog set below.
        dialog.progressBar.setPreferredSize(new Dimension(390, 23));

        // -- Styling UI --
        dialog.progressBar.setUI(new SyncProgressBarUI(dialog));

        dialog.statusLabel = new JLabel("Menghubungkan...");
        dialog.statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
        dialog.statusLabel.setVerticalAlignment(SwingConstants.CENTER);
        dialog.statusLabel.setBorder(BorderFactory.createEmptyBorder(0,0,15,0));

        Container c = dialog.getContentPane();
        c.setLayout(new BorderLayout(8, 8));
        c.add(dialog.progressBar, BorderLayout.NORTH);
        c.add(dialog.statusLabel, BorderLayout.CENTER);

        dialog.setSize(400, 100);

        // --- Judul Dialog sesuai arah sinkronisasi ---
        String judulDirection;
        // Only ONLINE_TO_OFFLINE gets the first title; every other direction gets "Offline to
        // Online".
        if (direction.name().equals("ONLINE_TO_OFFLINE")) {
            judulDirection = "Online to Offline";
        } else {
            judulDirection = "Offline to Online";
        }
        dialog.setTitle("Sinkronisasi " + judulDirection + " ...");

        // A null argument centers the dialog on the screen. Nothing here calls setVisible, so
        // showing the modal dialog is left to the caller.
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setAlwaysOnTop(true);
        dialog.setModal(true);
        dialog.progressBar.setValue(0);

        // The task is created and started last because it receives this dialog, whose widgets must
        // already exist. It starts before the dialog is shown.
        dialog.syncTask = new SyncTask(dialog, (byte) 0);
        dialog.syncTask.execute();
    }

    /**
     * ===============================
     * Operator Check
     */
    public static boolean isOperator(String userId) {
        // LIMIT 1 stops at the first match, so the result is true when at least one row exists. A
        // SQLException is logged and returns false, so a failed connection is treated as not an
        // operator.
        String sql = "SELECT 1 FROM doperator WHERE user_id = ? LIMIT 1";
        try (Connection conn = DriverManager.getConnection(jdbcUrl, DB_USER, DB_PASSWORD);
             PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, userId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException ex) {
            Logger.getLogger(SyncDialog.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * ============================================================
     * Cek apakah user 'userId' sudah punya data di tpenjualan/dobat
     */
    public static boolean isEmptyForUser(String userId) {
        /**
         * ==============================================================
         * Gabungkan dua query jadi satu agar hanya butuh 1x round-trip ke DB:
         *  - ada_penjualan = 1 bila ditemukan > 0
         *  - ada_dobat     = 1 bila ditemukan > 0
         */
        String sql = "SELECT EXISTS(SELECT 1 FROM tpenjualan WHERE user_id = ? LIMIT 1) AS ada_penjualan, EXISTS(SELECT 1 FROM dobat WHERE user_id = ? LIMIT 1) AS ada_dobat";
        
        try (Connection conn = DriverManager.getConnection(
                jdbcUrl,
                DB_USER,
                DB_PASSWORD);
                 PreparedStatement ps = conn.prepareStatement(sql)) {

            // Both placeholders take the same userId, one for each EXISTS subquery.
            ps.setString(1, userId);
            ps.setString(2, userId);

            try (ResultSet rs = ps.executeQuery()) {
                // EXISTS always yields exactly one row. For example, one sale and no dobat rows
                // gives 1 and 0, so the method returns false. If no row is read, control falls
                // through to the final return false.
                if (rs.next()) {
                    // getInt("ada_penjualan") akan bernilai 0 atau 1
                    boolean adaPenjualan = rs.getInt("ada_penjualan") == 1;
                    boolean adaDobat = rs.getInt("ada_dobat") == 1;
                    // Kembalikan `true` hanya kalau keduanya bernilai 0
                    return !adaPenjualan && !adaDobat;
                }
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
        }

        // Jika terjadi SQLException, misalnya koneksi gagal, kita anggap data sudah ada
        return false;        
    }

    /**
     * ==========================================
     * Fungsi public agar bisa dipanggil dari luar
     */
    public static void resetUserData(Connection conn, String userId) {
        // The caller owns conn. Autocommit is switched off so all the deletes commit together, and
        // it is switched back on only after a successful commit.
        try {
            conn.setAutoCommit(false);

            // With foreign-key checks off, parent and child tables can be cleared in whatever
            // order the metadata lists them.
            try (Statement disableFK = conn.createStatement()) {
                disableFK.execute("SET FOREIGN_KEY_CHECKS = 0");
            }

            DatabaseMetaData meta = conn.getMetaData();
            String catalog = conn.getCatalog();

            // The catalog is the connection's current database. The "%" pattern with type TABLE
            // lists every base table, and views are excluded.
            ResultSet tables = meta.getTables(catalog, null, "%", new String[]{"TABLE"});
            int totalTables = 0;
            int totalDeleted = 0;

            while (tables.next()) {
                String tableName = tables.getString("TABLE_NAME");

                boolean hasUserId;
                // The column name is passed as an exact pattern, so any returned row means the
                // table has a user_id column.
                try (ResultSet cols = meta.getColumns(catalog, null, tableName, "user_id")) {
                    hasUserId = cols.next();
                }

                if (hasUserId) {
                    String sql = "DELETE FROM `" + tableName + "` WHERE user_id = ?";
                    try (PreparedStatement ps = conn.prepareStatement(sql)) {
                        ps.setString(1, userId);
                        int affected = ps.executeUpdate();
                        totalDeleted += affected;
                        totalTables++;
                        System.out.println("\ud83e\uddf9 Hapus " + affected + " baris dari " + tableName);
                    } catch (SQLException ex) {
                        System.err.println("Gagal hapus data di " + tableName + ": " + ex.getMessage());
                    }
                }
            }
            tables.close();

            try (Statement enableFK = conn.createStatement()) {
                enableFK.execute("SET FOREIGN_KEY_CHECKS = 1");
            }

            // The counts printed next add up over the tables. For example, deleting 3 and 5 rows
            // from two tables reports 8 rows from 2 tables.
            conn.commit();
            conn.setAutoCommit(true);

            System.out.println("\u2705 Reset selesai: " + totalDeleted + " baris terhapus dari " + totalTables + " tabel.");

        } catch (SQLException e) {
            // An error outside the per-table deletes rolls back every uncommitted delete before
            // the error is printed.
            try { conn.rollback(); } catch (SQLException ex) { ex.printStackTrace(); }
            e.printStackTrace();
        }
    }
    
    
}
