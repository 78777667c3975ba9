/*
 * Runs HapusDataLama synchronously against the test server. It checks that the run deletes, from
 * tPenjualan and keluarMasuk, the given user's rows dated up to the end of the year set in
 * FormProgres, and keeps later rows and other users' rows. Rows carry a user_id starting "h13-" so
 * cleanUp can remove them, and cleanUp also disposes any windows the run opened.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** "Hapus data lama" against the project's server (scripts/db.sh). */
public class HapusDataLamaTest {

    @BeforeClass
    public static void connect() {
        // Points DatabaseHelper at the project's server before any test runs.
        TestServer.connect();
    }

    @After
    public void cleanUp() throws Exception {
        sql("DELETE FROM tPenjualan WHERE user_id LIKE 'h13-%'");
        sql("DELETE FROM keluarMasuk WHERE user_id LIKE 'h13-%'");
        // Disposes every open window, including any the deletion showed.
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    private static void sql(String statement) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(statement);
        }
    }

    /**
     * Returns the remaining faktur values of this class as one space-separated string in sorted
     * order, so a single assertion compares all survivors; it returns an empty string when none
     * are left.
     */
    private static String faktur(String table) throws Exception {
        StringBuilder found = new StringBuilder();
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery("SELECT faktur FROM " + table + " WHERE user_id LIKE 'h13-%' ORDER BY faktur")) {
            while (rs.next()) {
                found.append(rs.getString(1)).append(' ');
            }
        }
        return found.toString().trim();
    }

    @Test
    public void deletesThisUsersTransactionsUpToTheEndOfTheYearAndKeepsTheNewerOnes() throws Exception {
        // H13-A falls on the year's last day and should go, H13-B is a day later and stays, and
        // H13-C is within the year but belongs to another user and stays.
        sql("INSERT INTO tPenjualan (faktur, tanggal, user_id) VALUES ('H13-A', '2001-12-31', 'h13-lama'),"
                + " ('H13-B', '2002-01-01', 'h13-lama'), ('H13-C', '2001-03-01', 'h13-lain')");
        sql("INSERT INTO keluarMasuk (faktur, tanggal, user_id) VALUES ('H13-D', '2001-05-05', 'h13-lama'),"
                + " ('H13-E', '2003-05-05', 'h13-lama')");
        FormProgres form = new FormProgres();
        // A spinner year of 2001 makes 2001-12-31 the inclusive cutoff, so H13-D goes and H13-E
        // (2003) stays.
        form.spinTahun.setValue(2001);

        // run() is called on the test thread, so every delete is done by the time it returns.
        new HapusDataLama(form, "h13-lama").run();

        assertEquals("H13-B H13-C", faktur("tPenjualan"));
        assertEquals("H13-E", faktur("keluarMasuk"));
        // sedangBerjalan being false shows the job marked the form as no longer running when it
        // finished.
        assertFalse(form.sedangBerjalan);
    }
}
