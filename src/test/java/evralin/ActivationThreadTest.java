/*
 * Runs ActivationThread against StubServer while DialogAnswerer collects the messages it shows.
 * The thread keeps its mark in an Access file opened through the UCanAccess JDBC driver under
 * FOLDER's windows subfolder. The first test creates that file with an ox table holding 0 and
 * expects a refused activation to set it to 1, show one message and leave the licence locked. A
 * DEMO type is expected to send nothing, show no message and create no folder. After each test the
 * folder is deleted and the windows are closed.
 */
package evralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import aplikasi.FormAktivasi;
import apotek.DialogAnswerer;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import network.StubServer;
import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The activation server's stand-in refuses: the licence file is marked and the app stays locked. */
public class ActivationThreadTest {

    private static final File FOLDER = new File("c:");

    @BeforeClass
    public static void start() throws Exception {
        StubServer.ensure();
        DialogAnswerer.connect();
    }

    @After
    public void cleanUp() throws Exception {
        FileUtils.deleteDirectory(FOLDER);
        DialogAnswerer.closeWindows();
    }

    /** The licence file the thread keeps its mark in (its name is the code's own, read from it). */
    private static String licenceUrl() throws Exception {
        // The field is static, so get(null) reads it without an instance.
        java.lang.reflect.Field name = ActivationThread.class.getDeclaredField("databaseName");
        name.setAccessible(true);
        return "jdbc:ucanaccess://c://windows//" + name.get(null);
    }

    @Test
    public void anActivationIsRefusedAndMarkedInTheLicenceFile() throws Exception {
        new File(FOLDER, "windows").mkdirs();
        // newdatabaseversion is given only on this first connection, so the driver creates a new
        // Access file for the table.
        try (Connection conn = DriverManager.getConnection(licenceUrl() + ";newdatabaseversion=V2010");
             Statement st = conn.createStatement()) {
            st.execute("CREATE TABLE ox (val INTEGER)");
            st.execute("INSERT INTO ox (val) VALUES (0)");
        }
        FormAktivasi.txtjenis_evralin.setText("PRO");
        FormAktivasi.txtnama_toko.setText("Apotek Sehat");
        ActivationThread thread = new ActivationThread();
        thread.start();
        // join waits at most 20 s. If the thread is still running after that, the asserts read
        // whatever state exists at that moment.
        thread.join(20000);
        try (Connection conn = DriverManager.getConnection(licenceUrl());
             ResultSet rs = conn.createStatement().executeQuery("SELECT val FROM ox")) {
            rs.next();
            assertEquals(1, rs.getInt(1));
        }
        assertEquals(1, DialogAnswerer.messages.size());
        assertFalse(Pengaturan.License.unlocked);
    }

    @Test
    public void aDemoLicenceIsNotSent() throws Exception {
        FormAktivasi.txtjenis_evralin.setText("DEMO");
        ActivationThread thread = new ActivationThread();
        thread.start();
        thread.join(5000);
        assertTrue(DialogAnswerer.messages.isEmpty());
        // This test never creates the folder, so its absence shows the thread wrote no licence
        // file.
        assertFalse(FOLDER.exists());
    }
}
