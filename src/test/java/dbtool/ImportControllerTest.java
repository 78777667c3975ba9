/*
 * Takes a backup through ImportController.copyDatabases and restores it from the same file with a
 * different message. The first test writes rows holding quotes, a backslash, a newline and binary
 * bytes, then dumps them. It then points DatabaseConfig at a new empty database, re-inits the data
 * source and restores, checking each value comes back unchanged. The second test uses a missing
 * folder and expects false, an error dialog and no file. Cleanup drops the restore database and
 * resets dbName and the data source before deleting rows, so those deletes run on apotek.
 */
package dbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.DatabaseConfig;
import database.DatabaseHelper;
import database.TestServer;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.JDialog;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Backup and restore through the backup window, against the project's server (scripts/db.sh). */
public class ImportControllerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void connect() {
        TestServer.connect();
        // Rows are inserted with user_id h13-backup, so the helper's reads after the restore find
        // them under this user.
        DatabaseHelper.userId = "h13-backup";
    }

    @After
    public void cleanUp() throws Exception {
        sql("DROP DATABASE IF EXISTS apotek_restore");
        DatabaseConfig.dbName = "apotek";
        DatabaseConfig.initDataSource();
        sql("DELETE FROM dSuplier WHERE user_id = 'h13-backup'");
        sql("DELETE FROM tPenjualan WHERE user_id = 'h13-backup'");
        sql("DROP TABLE IF EXISTS h38_foto");
    }

    private static void sql(String statement) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(statement);
        }
    }

    @Test
    public void backupWritesADumpThatRestoresTheSameRowsIntoAnEmptyDatabase() throws Exception {
        // In the SQL text, '' is one quote and \\ is one backslash, and \n in the address becomes
        // a real newline. The stored name is therefore Toko 'Sehat' \ Jaya.
        sql("INSERT INTO dSuplier (kode, nama, alamat, user_id) VALUES ('H13S', 'Toko ''Sehat'' \\\\ Jaya', 'Jl. A\\nNo. 1', 'h13-backup')");
        sql("INSERT INTO tPenjualan (faktur, tanggal, total, user_id) VALUES ('H13F', '2024-01-02', '15000', 'h13-backup')");
        // a table of the user's own with a blob column
        sql("CREATE TABLE h38_foto (gambar BLOB, user_id VARCHAR(50))");
        // The blob bytes are compared through HEX(gambar) after the restore, so binary content
        // must survive the dump.
        sql("INSERT INTO h38_foto VALUES (0x00FF275C, 'h13-backup')");
        File dump = new File(folder.getRoot(), "backup.sql");

        assertTrue(ImportController.copyDatabases(dump.getPath(), "Proses backup data ..."));
        String text = new String(Files.readAllBytes(dump.toPath()), "UTF-8");
        // The dump is expected to end its text with a BACKUP FINISH marker.
        assertTrue(text.contains("BACKUP FINISH"));

        sql("CREATE DATABASE apotek_restore");
        // The data source must be re-initialized after changing dbName for the restore and the
        // reads to use the new database.
        DatabaseConfig.dbName = "apotek_restore";
        DatabaseConfig.initDataSource();
        assertTrue(ImportController.copyDatabases(dump.getPath(), "Unggah database ..."));

        assertEquals("Toko 'Sehat' \\ Jaya", DatabaseHelper.getOneData("dSuplier", "nama", "kode", "H13S"));
        assertEquals("Jl. A\nNo. 1", DatabaseHelper.getOneData("dSuplier", "alamat", "kode", "H13S"));
        assertEquals("15000", DatabaseHelper.getOneData("tPenjualan", "total", "faktur", "H13F"));
        assertEquals("00FF275C", DatabaseHelper.getOneData("h38_foto", "HEX(gambar)", "user_id", "h13-backup"));
    }

    @Test
    public void aBackupIntoAMissingFolderReportsTheErrorAndLeavesNoFile() throws Exception {
        File dump = new File(folder.getRoot(), "missing/backup.sql");
        boolean[] errorShown = {false};
        // Polls the windows every 100 ms until the dialog titled "BackupDb Gagal" shows, records
        // that and disposes it. As a daemon thread it cannot keep the JVM alive if the dialog
        // never appears.
        Thread closer = new Thread(() -> {
            while (!errorShown[0]) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()
                            && "BackupDb Gagal".equals(((JDialog) window).getTitle())) {
                        errorShown[0] = true;
                        window.dispose();
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();

        assertFalse(ImportController.copyDatabases(dump.getPath(), "Proses backup data ..."));
        assertTrue(errorShown[0]);
        assertFalse(dump.exists());
    }
}
