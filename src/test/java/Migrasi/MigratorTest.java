/*
 * Runs Migrator against a small Access file made with UCanAccess and against the project's
 * MariaDB. The tests expect each table to be copied once per key, the old Database.ini layout to
 * choose the MySQL user and host, a missing file to stop the run early, and a failed
 * MigrationThread to show the error and leave the window open. Each test gets a fresh temporary
 * folder as DatabaseUtil.baseDirectory, a test-server connection and a new Main window, and its
 * marker rows are removed before and after it runs.
 */
package Migrasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Migrasi file Access kecil ke MariaDB proyek (pengaturan dari app.DatabaseConfig). */
public class MigratorTest {
    private static final String KODE = "MIGTEST-OP";
    private static final String SATUAN = "MIGTEST-BOX";
    private File dir;
    private Main window;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("migrasi").toFile();
        // Points the base directory at this test's folder before connecting and building the
        // window.
        DatabaseUtil.baseDirectory = dir.getPath();
        database.TestServer.connect();
        // Also runs before the window opens, so rows left by an interrupted earlier run cannot
        // push the counts to 2.
        cleanUp();
        window = new Main();
    }

    @After
    public void tearDown() throws Exception {
        window.dispose();
        cleanUp();
    }

    private void cleanUp() throws Exception {
        // Keys go in as parameters; the two marker values pick out this test's rows only.
        try (Connection c = DatabaseHelper.getConnection();
                PreparedStatement a = c.prepareStatement("DELETE FROM dOperator WHERE kode = ?");
                PreparedStatement b = c.prepareStatement("DELETE FROM combosatuanbeli WHERE nama = ?")) {
            a.setString(1, KODE);
            a.execute();
            b.setString(1, SATUAN);
            b.execute();
        }
    }

    private int count(String sql, String value) throws Exception {
        try (Connection c = DatabaseHelper.getConnection(); PreparedStatement p = c.prepareStatement(sql)) {
            p.setString(1, value);
            try (ResultSet rs = p.executeQuery()) {
                // COUNT(*) always returns exactly one row, so next() is called without checking
                // its result.
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test(timeout = 120000)
    public void copiesTwoTablesOnceEachKey() throws Exception {
        File source = new File(dir, "lama.accdb");
        // newdatabaseversion=V2010 makes UCanAccess create the file as a new Access 2010 database,
        // since it does not exist yet.
        try (Connection access = DriverManager.getConnection(
                "jdbc:ucanaccess://" + source.getPath() + ";newdatabaseversion=V2010");
                Statement st = access.createStatement()) {
            st.execute("CREATE TABLE dOperator (kode VARCHAR(20), username VARCHAR(50), password VARCHAR(50))");
            st.execute("INSERT INTO dOperator VALUES ('" + KODE + "', 'migtest', 'rahasia')");
            st.execute("CREATE TABLE combosatuanbeli (nama VARCHAR(50))");
            st.execute("INSERT INTO combosatuanbeli VALUES ('" + SATUAN + "')");
        }
        Migrator.accessFile = source.getPath();
        Migrator.runMigration();
        // A second run skips the rows whose key is already in MySQL.
        Migrator.runMigration();

        assertEquals("migtest", DatabaseHelper.getOneData("dOperator", "username", "kode", KODE));
        assertEquals("rahasia", DatabaseHelper.getOneData("dOperator", "password", "kode", KODE));
        // Exactly one row per key after two runs shows that the second run copied nothing again.
        assertEquals(1, count("SELECT COUNT(*) FROM dOperator WHERE kode = ?", KODE));
        assertEquals(1, count("SELECT COUNT(*) FROM combosatuanbeli WHERE nama = ?", SATUAN));
        // The bar counts every name in Main.tableNames, not only the two tables this file holds.
        assertEquals(Main.tableNames.length, window.progressTabel.getValue());
        // The static label is expected to read one row done of one.
        assertEquals("Baris : 1 / 1", Main.lblBaris.getText());
    }

    @Test(timeout = 120000)
    public void theMysqlSideUsesTheUserPasswordAndHostOfTheOldDatabaseIni() throws Exception {
        File source = new File(dir, "lama.accdb");
        try (Connection access = DriverManager.getConnection(
                "jdbc:ucanaccess://" + source.getPath() + ";newdatabaseversion=V2010");
                Statement st = access.createStatement()) {
            st.execute("CREATE TABLE combosatuanbeli (nama VARCHAR(50))");
            st.execute("INSERT INTO combosatuanbeli VALUES ('" + SATUAN + "')");
        }
        File ini = new File("Database.ini");
        // Keeps any existing Database.ini from the working directory so the finally block can put
        // it back.
        byte[] saved = ini.exists() ? Files.readAllBytes(ini.toPath()) : null;
        try {
            // the old layout: Access file, user, password, host (user migrasi is made by scripts/db.sh)
            Files.write(ini.toPath(), (source.getPath() + "\nmigrasi\nlama\n127.0.0.1\n").getBytes());
            // The loader is private and static and takes the window as its argument, so it is
            // reached by reflection and invoked with a null target.
            java.lang.reflect.Method load = Main.class.getDeclaredMethod("loadDatabaseConfig", Main.class);
            load.setAccessible(true);
            load.invoke(null, window);
            app.DatabaseConfig.loadSettings();
            // The ini has no port line, so 3309 is the port expected after loading.
            assertEquals("3309", app.DatabaseConfig.dbPort);
            // the test server's port (-Dtest.db.port)
            app.DatabaseConfig.dbPort = System.getProperty("test.db.port", "3309");
            app.DatabaseConfig.initDataSource();
            // dbPath is expected to hold the Access path from the ini's first line.
            Migrator.accessFile = DatabaseUtil.dbPath;
            Migrator.runMigration();
            assertEquals(1, count("SELECT COUNT(*) FROM combosatuanbeli WHERE nama = ?", SATUAN));
            try (Connection c = DatabaseHelper.getConnection(); Statement st = c.createStatement();
                    ResultSet rs = st.executeQuery("SELECT CURRENT_USER()")) {
                rs.next();
                // The connection must use the ini's user and host, not the test server's account.
                assertEquals("migrasi@127.0.0.1", rs.getString(1));
            }
        } finally {
            // Deletes before restoring, so a file that did not exist beforehand is gone again.
            ini.delete();
            if (saved != null) {
                Files.write(ini.toPath(), saved);
            }
            // Reconnects to the test server and rebuilds the data source, so later tests do not
            // run as the migrasi user.
            database.TestServer.connect();
            app.DatabaseConfig.initDataSource();
        }
    }

    @Test(timeout = 60000)
    public void missingAccessFileStopsBeforeCopying() throws Exception {
        Migrator.accessFile = new File(dir, "tidak-ada.accdb").getPath();
        try {
            Migrator.runMigration();
            // Reached only if no exception was thrown.
            fail("no error for a missing file");
        } catch (FileNotFoundException expected) {
        }
        // Nothing was created in the folder, not even the missing Access file.
        assertEquals(0, dir.list().length);
        // No table was counted.
        assertEquals(0, window.progressTabel.getValue());
    }

    @Test(timeout = 60000)
    public void aFailedMigrationShowsTheErrorAndOpensNoLogin() throws Exception {
        report.DialogWatcher watcher = new report.DialogWatcher();
        // run() rather than start(), so the migration and its dialog happen on the test thread
        // before finish.
        new MigrationThread(window, new File(dir, "tidak-ada.accdb").getPath()).run();
        watcher.finish();
        // The first dialog must name the missing file; the whole list is the failure message.
        assertTrue(watcher.seen.toString(), watcher.seen.get(0).contains("tidak-ada.accdb"));
        // the import worker closes this window before it opens the login
        Thread.sleep(5000);
        // Still displayable means the window was not disposed.
        assertTrue(window.isDisplayable());
    }
}
