/*
 * Drives the operator list OperatorFrame, whose table and selection are static, and OperatorForm
 * against the test server. Before each test it inserts an autoKode row and two operators, Master
 * and GDG0001, under user id "test-h16"; after each test it deletes them and resets userId to "1".
 * The tests add an operator and load its permissions the way a login does, select a row by
 * keyboard and edit it through a dialog, and try to delete protected operators. Dialogs opened
 * with invokeLater are found by polling through waitForDialog and searched with find and button.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import util.Session;

/** The operator list and form against the project's server (scripts/db.sh start). */
public class OperatorFrameTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
    }

    @Before
    public void operators() {
        // userId is set first because insertData tags rows with it and removeRows deletes by it.
        DatabaseHelper.userId = "test-h16";
        // The new operator's generated code is later expected to start with "OPR", matching the
        // "OPR0000" in this row.
        DatabaseHelper.insertData("autoKode", new String[]{"1", "", "", "", "OPR0000", "", "", "", "", "", "", "", "", ""});
        // Master has all six flags "true", while GDG0001 has only the second one.
        DatabaseHelper.insertData("dOperator", new String[]{"Master", "Master", "m", "Admin", "true", "true", "true", "true", "true", "true"});
        DatabaseHelper.insertData("dOperator", new String[]{"GDG0001", "Gudang", "g", "Staf", "false", "true", "false", "false", "false", "false"});
    }

    @After
    public void removeRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.executeUpdate("DELETE FROM dOperator WHERE user_id = 'test-h16'");
            st.executeUpdate("DELETE FROM autoKode WHERE user_id = 'test-h16'");
        }
        DatabaseHelper.userId = "1";
    }

    @Test
    public void addedOperatorLogsInWithOnlyTheChosenPermissions() {
        new OperatorFrame();
        OperatorFrame.initTable();
        OperatorForm form = new OperatorForm();
        form.usernameField.setText("Kasir");
        form.passwordField.setText("k1");
        // Only the box labelled "Obat" is ticked, and every other permission is cleared.
        for (JCheckBox box : form.permissionBoxes) {
            box.setSelected(box.getText().equals("Obat"));
        }
        form.saveButton.doClick();

        // The table holds the two operators from setup plus the one just saved.
        assertEquals(3, OperatorFrame.operatorTable.getRowCount());
        String kode = DatabaseHelper.getOneData("dOperator", "kode", "username", "Kasir");
        assertTrue(kode.startsWith("OPR"));
        // logging in as Kasir (Login_2 sets the session this way)
        Session.operatorCode = kode;
        // Permissions are loaded for the operatorCode just set, as they would be at login.
        Session.permissions = AksesTombol.loadButtonStates();
        JPopupMenu menu = new JPopupMenu();
        JMenuItem kartuStok = menu.add(new JMenuItem("Kartu Stok"));
        // With only Obat granted, Kartu Stok is expected to stay enabled, while Atur Kolom and
        // keuangan are expected to be off.
        AksesTombol.enableMenuItems(menu, "");
        JLabel aturKolom = new JLabel("Atur Kolom");
        AksesTombol.setLabelEnabled(aturKolom);

        assertTrue(kartuStok.isEnabled());
        assertFalse(aturKolom.isEnabled());
        assertFalse((Boolean) Session.permissions.get("keuangan"));
    }

    @Test
    public void keyboardSelectionOfTheFirstRowEditsThatOperator() throws Exception {
        OperatorFrame frame = new OperatorFrame();
        OperatorFrame.initTable();
        // Row 1 is clicked first, so moving to row 0 is a real selection change for the key
        // handler to pick up.
        OperatorFrame.operatorTable.setRowSelectionInterval(1, 1);
        OperatorFrame.operatorTableMouseClicked(frame, null);
        OperatorFrame.operatorTable.setRowSelectionInterval(0, 0);
        // The VK_UP release is expected to copy column 1 of the now-selected row into
        // selectedOperatorCode.
        new TableKeyListener(frame).keyReleased(
                new KeyEvent(OperatorFrame.operatorTable, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
        String firstKode = OperatorFrame.operatorTable.getValueAt(0, 1).toString();
        assertEquals(firstKode, OperatorFrame.selectedOperatorCode);

        // The edit dialog is modal, so it is opened with invokeLater and the test thread waits for
        // it instead of blocking.
        SwingUtilities.invokeLater(() -> OperatorFrame.editSelectedOperator(frame));
        JDialog edit = waitForDialog("Edit Operator");
        JPasswordField password = find(edit, JPasswordField.class);
        password.setText("baru");
        // invokeAndWait returns only after the Simpan handler has run, so the database read that
        // follows sees the new password.
        SwingUtilities.invokeAndWait(() -> button(edit, "Simpan").doClick());

        assertEquals("baru", DatabaseHelper.getOneData("dOperator", "password", "kode", firstKode));
    }

    @Test
    public void masterAndTheActiveOperatorAreNotDeleted() throws Exception {
        OperatorFrame frame = new OperatorFrame();
        OperatorFrame.initTable();
        // GDG0001 becomes the logged-in operator, so the loop tries both protected cases: Master
        // and the active operator.
        Session.operatorCode = "GDG0001";
        for (String kode : new String[]{"Master", "GDG0001"}) {
            OperatorFrame.selectedOperatorCode = kode;
            // The refusal is a modal JOptionPane, hence invokeLater; its dialog has an empty
            // title.
            SwingUtilities.invokeLater(() -> OperatorFrame.deleteButtonActionPerformed(frame, null));
            JOptionPane refusal = find(waitForDialog(""), JOptionPane.class);
            assertTrue(refusal.getMessage().toString().startsWith("tidak bisa menghapus"));
            JDialog shown = (JDialog) SwingUtilities.getWindowAncestor(refusal);
            // Setting the value closes the option pane's dialog as OK would, and the loop waits
            // until it is gone before the next attempt.
            refusal.setValue(JOptionPane.OK_OPTION);
            while (shown.isShowing()) {
                Thread.sleep(50);
            }
            assertTrue(DatabaseHelper.checkExistId("dOperator", "kode", kode));
        }
    }

    /**
     * Polls every 100 ms, up to 100 times (about 10 s), for a showing JDialog with exactly this
     * title, and fails with an AssertionError otherwise; PengaturanPrinterTest uses it too.
     */
    static JDialog waitForDialog(String title) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().equals(title)) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + title);
    }

    static javax.swing.JButton button(Container parent, String text) {
        return find(parent, javax.swing.JButton.class, text);
    }

    static <T> T find(Container parent, Class<T> type) {
        return find(parent, type, null);
    }

    /**
     * Searches nested containers depth-first and returns the first component of the type, or null.
     * When text is given the match is cast to AbstractButton and compared by its label, so text
     * works only with button types.
     */
    static <T> T find(Container parent, Class<T> type, String text) {
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((javax.swing.AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
