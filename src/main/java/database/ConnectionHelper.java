package database;
import dialogs.MessageDialog;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ConnectionHelper {


    /**
     * Akan mengembalikan koneksi ke database
     */
    public static Connection getConnection() {

        //verifikasi koneksi
        try {

            return connectionSource.getConnection();
        } catch (SQLException ex) {

            System.out.println("Error connection : " + ex.getMessage());

            // Only these connection-loss messages trigger a service restart and retry; any other
            // error shows its message and returns null.
            if (ex.getMessage().toLowerCase().contains("communications link failure")
                    || ex.getMessage().toLowerCase().contains("connection timed out")
                    || ex.getMessage().toLowerCase().contains("request timed out")
                    || ex.getMessage().toLowerCase().contains("the last packet successfully received")
                    ) {
                try {
                    //memuat ulang koneksi
                    new Thread(() -> {
                        // The dialog is queued on the Swing event thread, so the restart below
                        // continues without waiting for it.
                        SwingUtilities.invokeLater(() -> {
                            MessageDialog.showConnectionLost((JLayeredPane) null, "Koneksi ke server putus, memuat ulang koneksi ...");
                        });
                    }).start();


                    MySqlService mySqlService = new MySqlService();
                    if (!mySqlService.start()) {
                        SwingUtilities.invokeLater(() -> {
                            MessageDialog.showMessage((JLayeredPane) null, "Gagal menjalankan MySQLService");
                        });
                    }

                    // There is a single retry, and it runs even when start() returned false; if it
                    // fails again, null is returned.
                    return connectionSource.getConnection();
                } catch (SQLException ex1) {
                    Logger.getLogger(ConnectionHelper.class.getName()).log(Level.SEVERE, null, ex1);
                    return null;
                }

            } else {

                MessageDialog.showMessage((JLayeredPane) null, "Koneksi\n" + ex.getMessage());
                return null;
            }
        }

    }

    /**
     * Only statements starting with SELECT, UPDATE or DELETE get the user_id condition; anything
     * else is returned unchanged. Only the first match is rewritten, e.g. with userId 5, "SELECT *
     * FROM t WHERE a=1" becomes "SELECT * FROM t WHERE user_id='5' AND  a=1".
     */
    private static String withUserFilter(String sql) {

        String sqlLowerCase = sql.toLowerCase();

        if (sqlLowerCase.startsWith("select")) {

            if (sqlLowerCase.contains("where")) {
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            } else if (sqlLowerCase.contains("group by")) {
                // The same pattern is used for GROUP BY and ORDER BY, so the condition goes before
                // whichever of the two appears first.
                return sql.replaceFirst("(?i)(group by|order by)", "WHERE user_id='" + userId + "' $1 ");
            } else if (sqlLowerCase.contains("order by")) {
                return sql.replaceFirst("(?i)(group by|order by)", "WHERE user_id='" + userId + "' $1 ");

            } else if (sqlLowerCase.contains("limit")) {
                return sql.replaceFirst("(?i)limit", "WHERE user_id='" + userId + "' LIMIT");
            }

            return sql + " WHERE user_id = '" + userId + "' ";

        } else if (sqlLowerCase.startsWith("update")) {

            if (sqlLowerCase.contains("where")) {
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            }

            return sql + " WHERE user_id='" + userId + "' ";

        } else if (sqlLowerCase.startsWith("delete")) {

            if (sqlLowerCase.contains("where")) {
                return sql.replaceFirst("(?i)where", "WHERE user_id='" + userId + "' AND ");
            }

            return sql + " WHERE user_id='" + userId + "' ";
        } else {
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

        String tempConnect = "";
        File file = new File(path);
        file.setWritable(true);

        if (!file.exists()) {
            try ( FileOutputStream fos = new FileOutputStream(file)) {

                // write(int) keeps only the low 8 bits of each char, so only characters below 256
                // are stored intact.
                for (char p : defValue.toCharArray()) {

                    fos.write(p);
                }

            } catch (IOException ex) {
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            }

            // The default is returned whether or not the write succeeded.
            return defValue;

        } else {

            try {
                file.setReadable(true);
                try (FileInputStream fs = new FileInputStream(file)) {
                    DataInputStream in = new DataInputStream(fs);

                    BufferedReader temp = new BufferedReader(new InputStreamReader(in));
                    String Baris;
                    while ((Baris = temp.readLine()) != null) {

                        // Lines are joined with no separator, so multi-line content comes back as
                        // one line.
                        tempConnect += Baris;

                    }

                }
                return tempConnect;

            } catch (FileNotFoundException ex) {
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            } catch (IOException ex) {
                javax.swing.JOptionPane.showConfirmDialog(null, ex.toString());
            }
            // On a read error, the text read so far is returned, which may be empty.
            return tempConnect;

        }
    }

    public static boolean writeFile(String path, String value) {

        File file = new File(path);
        file.setWritable(true);

        try ( FileOutputStream fos = new FileOutputStream(file)) {

            for (char p : value.toCharArray()) {

                fos.write(p);
            }
        } catch (IOException ex) {
            return false;
        }

        return true;
    }

    public static String readSetting(String setting) {

        try {
            // If APPDATA is unset, getenv returns null and the path starts with "null".
            return readOrCreateFile(System.getenv("APPDATA") + "//Windows//aptk02//" + setting + ".s", (String) null);

        } catch (Throwable ex) {

            MessageDialog.showMessage((JLayeredPane) null, ex.toString());
        }

        return null;
    }
}
