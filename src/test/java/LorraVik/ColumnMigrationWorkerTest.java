/*
 * Recreates an older return schema and checks that ColumnMigrationWorker brings it up to date.
 * Each run drops faktur and tanggal from one detail table and inserts a header row and a detail
 * row under user_id test-cm that share no_retur R-CM. It then runs the worker to completion and
 * expects the detail row to read the header's faktur and tanggal, which can only be read once the
 * worker has added the columns back.
 */
package LorraVik;

import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import database.TestServer;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import org.junit.After;
import org.junit.Test;

/** The start's return-column upkeep, against the project's server (scripts/db.sh start). */
public class ColumnMigrationWorkerTest {

    private static void execute(String... sql) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String s : sql) {
                st.executeUpdate(s);
            }
        }
    }

    @After
    public void removeTestRows() throws Exception {
        for (String table : new String[]{"tReturPenjualan", "tReturPenjualanDetail", "tReturPembelian", "tReturPembelianDetail"}) {
            // Deletes from all four tables, as either variant may have left rows.
            execute("DELETE FROM " + table + " WHERE user_id = 'test-cm'");
        }
    }

    /** An older database where only one of the two detail tables lacks faktur and tanggal. */
    private static void migrateWithoutColumnsIn(String table) throws Exception {
        execute("ALTER TABLE " + table + "Detail DROP COLUMN faktur, DROP COLUMN tanggal",
                "INSERT INTO " + table + " (no_retur, faktur, tanggal, user_id) VALUES ('R-CM', 'F-CM', '2024-06-01', 'test-cm')",
                "INSERT INTO " + table + "Detail (no_retur, kode, user_id) VALUES ('R-CM', 'OBT0001', 'test-cm')");
        ColumnMigrationWorker worker = new ColumnMigrationWorker(new JProgressBar(), new JLabel());
        // execute starts the worker and get waits for it, so the reads below see its finished
        // work.
        worker.execute();
        worker.get();
        // getOneData reads under this userId, which is the test rows' user_id.
        DatabaseHelper.userId = "test-cm";
        assertEquals("F-CM", DatabaseHelper.getOneData(table + "Detail", "faktur", "no_retur", "R-CM"));
        assertEquals("2024-06-01", DatabaseHelper.getOneData(table + "Detail", "tanggal", "no_retur", "R-CM"));
    }

    @Test(timeout = 30000)
    public void eitherReturnTableMissingTheColumnsGetsThemFilledFromItsHeader() throws Exception {
        TestServer.connect();
        migrateWithoutColumnsIn("tReturPenjualan");
        // Runs after the first table's columns are expected back, so each run finds only its own
        // detail table without them.
        migrateWithoutColumnsIn("tReturPembelian");
    }
}
