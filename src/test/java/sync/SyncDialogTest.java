/*
 * Moves rows between the local database and a second MySQL database, apotek_online on port 3309,
 * through SyncDialog in both directions. All test user ids start with "h17-". Rows are inserted
 * with plain SQL, the dialog runs on the EDT, and the matching rows are counted on each side.
 * DialogAnswerer records the messages the dialog shows. After each test, rows with these ids are
 * deleted from both databases and open windows are closed.
 */
package sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import connection.ConnectionChange;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The online sync against the second database of the project's server (Online.ini). */
public class SyncDialogTest {

    private static final String USER = "h17-sync";

    @BeforeClass
    public static void connect() throws Exception {
        DialogAnswerer.connect();
    }

    @After
    public void cleanUp() throws Exception {
        // Both connections are opened before the loop; the try-with-resources on an existing
        // variable closes each one after its deletes.
        for (Connection conn : new Connection[]{DatabaseHelper.getConnection(), remote()}) {
            try (conn; Statement st = conn.createStatement()) {
                // The LIKE pattern covers both USER and "h17-none".
                st.executeUpdate("DELETE FROM dObat WHERE user_id LIKE 'h17-%'");
                st.executeUpdate("DELETE FROM dOperator WHERE user_id LIKE 'h17-%'");
            }
        }
        DialogAnswerer.closeWindows();
    }

    private static Connection remote() throws Exception {
        return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3309/apotek_online", "apotek", "apotek");
    }

    /**
     * count closes the connection it receives, so each caller passes a fresh one.
     */
    private static int count(Connection conn, String user) throws Exception {
        try (conn; Statement st = conn.createStatement();
             ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM dObat WHERE nama = 'Obat Sinkron' AND user_id = '" + user + "'")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    private static void sync(ConnectionChange direction, String user) throws Exception {
        // The dialog is built and shown on the EDT, and invokeAndWait returns only after that call
        // finishes.
        SwingUtilities.invokeAndWait(() -> new SyncDialog(direction, user).setVisible(true));
    }

    @Test
    public void theUsersRowsGoOnlineAndComeBack() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("INSERT INTO dObat (kode, nama, user_id) VALUES ('H17A', 'Obat Sinkron', '" + USER + "')");
            // An operator row for the same user goes along with the item; its cleanup is in
            // cleanUp.
            st.executeUpdate("INSERT INTO dOperator (kode, username, user_id) VALUES ('H17OP', 'sinkron', '" + USER + "')");
        }
        sync(ConnectionChange.OFFLINE_TO_ONLINE, USER);
        assertEquals(1, count(remote(), USER));

        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // The local item is removed, so only the online copy can bring it back.
            st.executeUpdate("DELETE FROM dObat WHERE user_id = '" + USER + "'");
        }
        sync(ConnectionChange.ONLINE_TO_OFFLINE, USER);
        // One local row again, and still one online, so pulling down leaves the online copy in
        // place.
        assertEquals(1, count(DatabaseHelper.getConnection(), USER));
        assertEquals(1, count(remote(), USER));
        // Index 1 is the second recorded message; the whole list is printed if the check fails.
        assertTrue(DialogAnswerer.messages.toString(), DialogAnswerer.messages.get(1).startsWith("Sinkronisasi selesai"));
    }

    @Test
    public void aUserWithNoOnlineDataKeepsTheLocalRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("INSERT INTO dObat (kode, nama, user_id) VALUES ('H17B', 'Obat Sinkron', 'h17-none')");
        }
        // "h17-none" has a local row but none online.
        sync(ConnectionChange.ONLINE_TO_OFFLINE, "h17-none");
        assertEquals(1, count(DatabaseHelper.getConnection(), "h17-none"));
        // The single message is the not-found notice, and the local row above survives.
        assertEquals("[Data online user h17-none tidak ditemukan]", DialogAnswerer.messages.toString());
    }
}
