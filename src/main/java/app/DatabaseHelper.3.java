package app;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DatabaseHelper {
    
    public static boolean removeDuplicates(String tableName) {
        try {
            // hapus kolom tanggal, buang baris duplikat, lalu tambahkan lagi kolom tanggal
            String sqlDelete = 
                    "ALTER TABLE " + 
                    tableName 
                    + " DROP IF EXISTS  " +
                    "tanggal";
            // The date column is dropped first so that SELECT DISTINCT can merge rows that differ
            // only in tanggal. A failure here is only reported, and the later steps still run.
            try (Connection conn = openConnection();
             
                PreparedStatement stmt2 = conn.prepareStatement(sqlDelete)) {

                stmt2.execute();
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null, e, "deleteColumn  ", JOptionPane.ERROR_MESSAGE);
            }
            String tmpTable = "tmp" + tableName;

            // These four statements must run in this order: copy the distinct rows, drop the
            // original, move the copy into its name, then restore the column. A failure partway
            // leaves the tables as the earlier steps left them.
            String sql1 = "CREATE TABLE " + tmpTable + " AS SELECT DISTINCT * FROM " + tableName;
            String sql2 = "DROP TABLE " + tableName;
            String sql3 = "ALTER TABLE " + tmpTable + " RENAME " + tableName;
            // The re-added tanggal column is new, so it holds no earlier values.
            String sql4 = 
                    "ALTER TABLE " 
                    + tableName 
                    + " ADD tanggal VARCHAR(100) "
                    + "AFTER faktur";

            try (Connection conn = openConnection();
                PreparedStatement s1 = conn.prepareStatement(sql1);
                PreparedStatement s2 = conn.prepareStatement(sql2);
                PreparedStatement s3 = conn.prepareStatement(sql3);
                PreparedStatement s4 = conn.prepareStatement(sql4)) {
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
            throw rethrow$(undeclared$);
        }
    }                                           

    private static void handleSqlError(String msg, String fullErrorMsg) {
        // Only a lost link starts a service restart. Any other error is shown as a notification.
        if (fullErrorMsg != null && 
                fullErrorMsg.toLowerCase().contains("communications link failure")
                ) {
                // jalankan ulang MySQLService di background
                new Thread(() -> {
                    MySqlServiceStarter serviceStarter = new MySqlServiceStarter();
                    if (serviceStarter.startService()) {
                        // MySQLService sudah selesai eksekusi dan sukses start
                        if(!PrimaryWorker.instance.pendingTasks.isEmpty()){
                            PrimaryWorker.instance.resumePendingTasks();
                        }
                        
                        if(!SecondaryWorker.instance.pendingTasks.isEmpty()) {
                            SecondaryWorker.instance.resumePendingTasks();
                            return;
                        }
                        

                    } else {
                        // This runs on the worker thread, so the UI update is queued onto the
                        // Swing event thread.
                        SwingUtilities.invokeLater(() ->
                            NotificationPanel.instance.showMessage((JLayeredPane) null,
                                msg + " ❌ Gagal menjalankan MySQLService"
                            )
                        );
                    }
                }).start();
            JOptionPane.showMessageDialog(null, 
                "Koneksi server terputus, mencoba koneksi ulang ...", 
                msg, 
                JOptionPane.WARNING_MESSAGE
                    );
        } else {

            NotificationPanel.instance.showMessage((JLayeredPane) null, msg + "\n" + fullErrorMsg);
        }
    }

    public static Connection getConnection() {
        try {
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            // The connection is also kept in activeConnection. databaseFileName is appended
            // directly, with no separator added before it.
            return activeConnection = DriverManager.getConnection(
            "jdbc:ucanaccess://" 
                    + baseDirectory +
                    "//Example Soft" 
                    +
                    "//Pharmacy Manager 5.0"
                    + databaseFileName
                          ); 
        } catch (SQLException | ClassNotFoundException e) {
            
            JOptionPane.showMessageDialog(null, e, "getConnectionAct()", JOptionPane.ERROR_MESSAGE);
        }        
        // Callers get null whenever loading the driver or connecting fails.
        return null;
    }
}
