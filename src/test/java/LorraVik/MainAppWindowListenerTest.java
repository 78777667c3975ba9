/*
 * Checks what opening MainMenuFrame sets up, against a stub server and the database, with an
 * operator whose keuangan is 'true' and a dApotek row seeded for user h17-win. It builds the frame
 * on the event thread and waits. It then expects no dialog message, the title, permission and
 * store name in Session, the columns and the frame's layered pane in DatabaseConfig, the status
 * label inside its panel and the licence still invalid. Cleanup closes windows, deletes the seeded
 * rows and stops the internet checker.
 */
package LorraVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import apotek.DialogAnswerer;
import app.DatabaseConfig;
import app.MainMenuFrame;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import network.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import util.Session;

/** Opening the main window loads the session and starts its status, sync and internet check. */
public class MainAppWindowListenerTest {

    private static final String USER = "h17-win";

    private static void execute(String... sql) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String s : sql) {
                st.executeUpdate(s);
            }
        }
    }

    @BeforeClass
    public static void connect() throws Exception {
        StubServer.ensure();
        DialogAnswerer.connect();
        DatabaseHelper.userId = USER;
        // The dApotek kode 'apotek' is the same text as Session.headerKode.
        execute("INSERT INTO dOperator (kode, username, keuangan, user_id) VALUES ('H17OP', 'h17', 'true', '" + USER + "')",
                "INSERT INTO dApotek (kode, nama_apotek, user_id) VALUES ('apotek', 'Apotek Sehat', '" + USER + "')");
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        DialogAnswerer.closeWindows();
        execute("DELETE FROM dOperator WHERE user_id = '" + USER + "'", "DELETE FROM dApotek WHERE user_id = '" + USER + "'");
        network.InternetChecker.stop();
    }

    @Test
    public void openingTheWindowLoadsTheSessionAndKeepsTheLicenceCheck() throws Exception {
        // Set before the frame is built, as the session state the opening reads.
        Session.operatorCode = "H17OP";
        Session.title = "Apotek";
        MainMenuFrame[] frame = new MainMenuFrame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = new MainMenuFrame());
        // Half a second for work that the opening starts on other threads, before settle and the
        // checks.
        Thread.sleep(500);
        DialogAnswerer.settle();
        // The messages list is the failure text, so an unexpected dialog shows what it said.
        assertTrue(DialogAnswerer.messages.toString(), DialogAnswerer.messages.isEmpty());
        assertEquals("Apotek", frame[0].getTitle());
        // The text 'true' stored in keuangan is expected back as Boolean.TRUE.
        assertEquals(Boolean.TRUE, Session.permissions.get("keuangan"));
        assertEquals("Apotek Sehat", Session.storeName);
        assertNotNull(DatabaseConfig.columns);
        assertEquals(frame[0].getLayeredPane(), DatabaseConfig.layeredPane);
        assertTrue(frame[0].onlineStatus.statusPanel.isAncestorOf(frame[0].onlineStatus.statusLabel));
        // No licence is seeded for this user, so the check is expected to leave it invalid.
        assertFalse(Pengaturan.License.valid);
    }
}
