/*
 * Checks that runWithProgressDialog deletes the current user's rows and then runs the follow-up it
 * is given. Rows for two h13- users are written with plain SQL, the helper's user is switched to
 * one of them, and the per-user row counts are compared afterwards. Cleanup sets the user back to
 * 1 and removes any h13- rows left.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** "Reset database ..." against the project's server (scripts/db.sh). */
public class DatabaseResetTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
    }

    @After
    public void cleanUp() throws Exception {
        DatabaseHelper.userId = "1";
        sql("DELETE FROM dSuplier WHERE user_id LIKE 'h13-%'");
        sql("DELETE FROM tPenjualan WHERE user_id LIKE 'h13-%'");
    }

    private static void sql(String statement) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(statement);
        }
    }

    private static int count(String table, String user) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table + " WHERE user_id = '" + user + "'")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void resetDeletesEveryRowOfTheCurrentUserOnlyThenRunsTheFollowUp() throws Exception {
        // Both users share the code H13S, so h13-lain's remaining row shows the reset goes by
        // user_id, not by code.
        sql("INSERT INTO dSuplier (kode, nama, user_id) VALUES ('H13S', 'A', 'h13-reset'), ('H13S', 'B', 'h13-lain')");
        sql("INSERT INTO tPenjualan (faktur, tanggal, user_id) VALUES ('H13F', '2024-01-01', 'h13-reset')");
        DatabaseHelper.userId = "h13-reset";
        // An array lets the lambda set the flag. The assert after the call expects the follow-up
        // to have run by the time runWithProgressDialog returns.
        boolean[] followUp = {false};

        DatabaseHelper.runWithProgressDialog(() -> followUp[0] = true);

        assertEquals(0, count("dSuplier", "h13-reset"));
        assertEquals(0, count("tPenjualan", "h13-reset"));
        assertEquals(1, count("dSuplier", "h13-lain"));
        assertTrue(followUp[0]);
    }
}
