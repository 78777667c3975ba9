/*
 * Runs Login_2 against the project's database server. A wrong password is expected to show a
 * message and open nothing. The right one fills Session, opens the next window, writes the
 * operator code to the operator ini file and makes a new login window preselect that operator. A
 * second test expects the main window reached after login to disable the "Stok Opname" item of its
 * first menu for an operator inserted without further columns. All Swing work runs on the event
 * thread through invokeAndWait.
 */
package Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.DatabaseConfig;
import database.DatabaseHelper;
import database.TestServer;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import report.DialogWatcher;
import util.Session;

/** The login rule, against the project's server (scripts/db.sh start) under a display. */
public class Login_2Test {

    @BeforeClass
    public static void connect() throws Exception {
        TestServer.connect();
        // "1" matches the user_id of the operator row inserted below.
        DatabaseHelper.userId = "1";
        File operatorFile = File.createTempFile("operator", ".ini");
        // Only a fresh path is wanted: the file is deleted right away, so whatever the login
        // writes there can be read back with nothing left from earlier.
        operatorFile.delete();
        DatabaseConfig.operatorIniFile = operatorFile.getPath();
        sql("INSERT INTO dOperator (kode, username, password, user_id) VALUES ('OPT01', 'Zeta', 'rahasia', '1')");
    }

    @After
    public void closeWindows() throws Exception {
        // Disposing every window after each test keeps one test's login and main windows from
        // being found by the next.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // The field is static, so it would otherwise carry the last test's window into the next
        // test's null check.
        Login_2.nextWindow = null;
    }

    @org.junit.AfterClass
    public static void removeOperator() throws Exception {
        sql("DELETE FROM dOperator WHERE kode = 'OPT01'");
    }

    private static void sql(String statement) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate(statement);
        }
    }

    private static Login_2 openLogin() throws Exception {
        Login_2[] login = new Login_2[1];
        SwingUtilities.invokeAndWait(() -> {
            login[0] = new Login_2();
            // The window is never made visible here, so the opening hook is called by hand.
            login[0].afterWindowOpened();
        });
        // invokeAndWait returns only after its task has run, and events run in order, so the combo
        // box holds its preselection on return.
        SwingUtilities.invokeAndWait(() -> { }); // the preselection runs in a later event
        return login[0];
    }

    private static void logIn(Login_2 login, String operator, String password) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            login.operatorComboBox.setSelectedItem(operator);
            login.passwordField.setText(password);
            // Calls the button handler directly with a null event, after the chosen operator and
            // typed password are in place.
            Login_2.loginButtonActionPerformed(login, null);
        });
    }

    @Test(timeout = 30000)
    public void wrongPasswordIsRefusedAndTheRightOneOpensTheMainWindowAndIsRemembered() throws Exception {
        Login_2 login = openLogin();
        DialogWatcher watcher = new DialogWatcher(shown -> { }, true);
        logIn(login, "Zeta", "salah");
        // The recorded dialogs are read only after finish.
        watcher.finish();
        assertEquals("message:Password salah !", watcher.seen.get(0));
        // Refused: the static next window stays null, as it was reset after the previous test.
        assertNull(Login_2.nextWindow);

        logIn(login, "Zeta", "rahasia");
        assertTrue(Login_2.nextWindow.isVisible());
        assertEquals("Zeta", Session.operator);
        assertEquals("OPT01", Session.operatorCode);
        // The file keeps the operator's code, not the username.
        assertEquals("OPT01", Files.readString(new File(DatabaseConfig.operatorIniFile).toPath()).trim());

        Login_2 next = openLogin();
        // A fresh login window is expected to preselect the operator whose code was remembered.
        assertEquals("Zeta", next.operatorComboBox.getSelectedItem());
    }

    @Test(timeout = 30000)
    public void anOperatorWithoutTheStokOpnamePermissionFindsItsMenuItemDisabled() throws Exception {
        logIn(openLogin(), "Zeta", "rahasia");
        SwingUtilities.invokeAndWait(() -> { }); // the main window's opening runs in a later event
        javax.swing.JMenu transactions = Login_2.nextWindow.getJMenuBar().getMenu(0);
        for (int i = 0; i < transactions.getItemCount(); i++) {
            // The item text is the failure message, so a failure names the item; every item except
            // "Stok Opname" must be enabled.
            assertEquals(transactions.getItem(i).getText(), !transactions.getItem(i).getText().equals("Stok Opname"),
                    transactions.getItem(i).isEnabled());
        }
    }
}
