package Migrasi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import javax.swing.JOptionPane;

/**
 * Pengaturan dan koneksi database Access lama, sumber migrasi ke MySQL.
 */
public class DatabaseUtil {
    /** Nama file Access di folder program lama; ditulis dengan pemisah di depannya. */
    public static final String DB_FILE_NAME = "//Data.accdb";
    /** Baris Database.ini format lama: path file Access, user, password, host. */
    public static String dbPath;
    public static String dbUser;
    public static String dbPassword;
    public static String dbHost;
    public static String dbFileName = DB_FILE_NAME;
    /** Folder di atas folder program lama; bawaan folder kerja program. */
    public static String baseDirectory = System.getProperty("user.dir");
    public static Connection activeConnection;

    public static Connection getConnection() {
        try {
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            // The connection is also kept in activeConnection. dbFileName is appended
            // directly, with no separator added before it.
            return activeConnection = DriverManager.getConnection(
            "jdbc:ucanaccess://" 
                    + baseDirectory +
                    "//Example Soft" 
                    +
                    "//Pharmacy Manager 5.0"
                    + dbFileName
                          ); 
        } catch (SQLException | ClassNotFoundException e) {
            
            JOptionPane.showMessageDialog(null, e, "getConnectionAct()", JOptionPane.ERROR_MESSAGE);
        }        
        // Callers get null whenever loading the driver or connecting fails.
        return null;
    }
}
