/*
 * Sets up and tears down the shared state the finance tests need. The constructor connects to the
 * test database, sets the static user id and licence flags, deletes the test user's rows from
 * every table in TABLES, and seeds two cash types and an autoKode row. It also starts a Swing
 * timer that answers every showing option pane with Yes and records its message, so code that asks
 * or reports never blocks. Static helpers run work on the event thread, poll with a time limit,
 * find dialogs by title and drive the main window's list. The forms they open are modal, so the
 * helpers start them with invokeLater and the tests find them afterwards with dialog. close must
 * be called after each test to stop the timer, dispose windows and undo the rows and licence
 * state.
 */
package finance;

import Login.Login_2;
import Pengaturan.License;
import app.MainMenuFrame;
import database.DatabaseHelper;
import database.TestServer;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Test helper for the expense, category and payment tests: the test user's rows on the project's
 * server (127.0.0.1:3309), an answer (Yes/OK) to every option pane that opens, and waiting for
 * modal dialogs. Tests start behind the licence check: they set the licence state to unlocked.
 */
public final class H14Fixture {

    public static final String USER = "test-h14";
    /**
     * Every table the tests write to; clean deletes only this user's rows from each, so other
     * users' rows stay.
     */
    private static final String[] TABLES = {"tBiaya", "tCashFlow", "tHutang", "tPiutang", "tHutangPiutang", "tPembelian",
        "comboKategoriPengeluaran", "comboKategoriPemasukan", "comboJenisKas", "autoKode"};

    /** Messages of the option panes answered so far. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Fires every 50 ms on the event thread, which is how it can answer panes while a modal loop
     * is running there.
     */
    private final Timer timer = new Timer(50, e -> answerOptionPanes());

    public H14Fixture() throws Exception {
        TestServer.connect();
        DatabaseHelper.userId = USER;
        License.unlocked = true;
        License.valid = true;
        License.counter = 10;
        // Cleaning before seeding means the seeds start from no rows of this user, even after an
        // aborted earlier run.
        clean();
        DatabaseHelper.insertData("comboJenisKas", new String[]{"JK1", "Pemasukan"});
        DatabaseHelper.insertData("comboJenisKas", new String[]{"JK2", "Pengeluaran"});
        try (Connection c = DatabaseHelper.getConnection(); Statement st = c.createStatement()) {
            // Raw SQL, with USER concatenated into the statement.
            st.executeUpdate("INSERT INTO autoKode (id, kategori, user_id) VALUES ('1', 'KTG0000', '" + USER + "')");
        }
        timer.start();
    }

    public void close() throws Exception {
        // The timer stops first so it no longer touches the windows being disposed.
        timer.stop();
        for (Window w : Window.getWindows()) {
            // Each dispose runs on the event thread and is waited for, so no window outlives the
            // test.
            SwingUtilities.invokeAndWait(w::dispose);
        }
        clean();
        // The licence flags go back to locked values, so later tests that don't use this fixture
        // aren't left unlocked.
        License.unlocked = false;
        License.valid = false;
        License.counter = 0;
    }

    private static void clean() throws Exception {
        try (Connection c = DatabaseHelper.getConnection(); Statement st = c.createStatement()) {
            for (String t : TABLES) {
                st.executeUpdate("DELETE FROM " + t + " WHERE user_id = '" + USER + "'");
            }
        }
    }

    /**
     * A showing JDialog whose first content component is a JOptionPane counts as an option pane;
     * setValue with YES_OPTION closes it as if Yes, or OK, which has the same value, were pressed.
     */
    private void answerOptionPanes() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()
                    && ((JDialog) w).getContentPane().getComponentCount() > 0
                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                messages.add(String.valueOf(pane.getMessage()));
                pane.setValue(JOptionPane.YES_OPTION);
            }
        }
    }

    /** Runs a call that blocks in a modal dialog on its own thread. */
    public static Thread start(Runnable blocking) {
        // invokeAndWait holds this helper thread, not the caller, until the modal dialog closes; a
        // failure is rethrown and ends only this thread.
        Thread t = new Thread(() -> {
            try {
                SwingUtilities.invokeAndWait(blocking);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        return t;
    }

    public static <T> T onEdt(Callable<T> call) throws Exception {
        // One-element arrays carry the result and the exception out of the lambda, which can't
        // assign locals.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        if (error[0] != null) {
            // The call's exception is rethrown on the caller's thread, so the test fails with the
            // real cause.
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times at 50 ms, about 10 seconds, then checks once more, so a
        // condition that turns true during the last sleep still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The showing dialog with this title. */
    public static JDialog dialog(String title) throws InterruptedException {
        // The first match in Window.getWindows order is returned; with two showing dialogs of one
        // title, either may come back.
        JDialog[] found = new JDialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                    found[0] = (JDialog) w;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the main window, as the login does, and lists the given Transaksi type. */
    public static MainMenuFrame mainWindow(String type) throws Exception {
        MainMenuFrame main = onEdt(MainMenuFrame::new);
        // The window is registered as Login_2.nextWindow, as the login would do, before anything
        // is listed.
        Login_2.nextWindow = main;
        list(main, type);
        return main;
    }

    public static void list(MainMenuFrame main, String type) throws Exception {
        // Only the first menu of the bar is searched, and each item whose text equals type is
        // clicked; null entries, such as separators, are skipped.
        JMenu menu = main.getJMenuBar().getMenu(0);
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            if (item != null && item.getText().equals(type)) {
                onEdt(() -> { item.doClick(); return null; });
            }
        }
    }

    /** The invoice list of the main window. */
    public static JTable listTable() throws Exception {
        // transactionTable is static, so one table serves every list type.
        return (JTable) staticField(MainMenuFrame.class, "transactionTable");
    }

    public static Object staticField(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Presses the list's open button (Buka); the form it opens stays open in a modal dialog. */
    public static void pressOpen() throws Exception {
        JButton open = (JButton) staticField(MainMenuFrame.class, "btnOpen");
        // Queued, not waited for, because the click opens a modal form that would hold onEdt until
        // it closed.
        SwingUtilities.invokeLater(open::doClick);
    }

    /** Selects the list row of this faktur and double-clicks it; the form opens in a modal dialog. */
    public static void doubleClick(String faktur) throws Exception {
        JTable table = listTable();
        onEdt(() -> {
            // Rows are matched in the model and converted to view indexes, so the selection is
            // right even when the table is sorted; with several matches, the last one stays
            // selected.
            for (int row = 0; row < table.getModel().getRowCount(); row++) {
                if (faktur.equals(table.getModel().getValueAt(row, 0))) {
                    int viewRow = table.convertRowIndexToView(row);
                    table.setRowSelectionInterval(viewRow, viewRow);
                }
            }
            return null;
        });
        // Queued, not waited for, since the listeners open a modal form; they are called directly
        // with a click count of 2.
        SwingUtilities.invokeLater(() -> {
            for (MouseListener l : table.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            }
        });
    }

    public static String value(String table, String column, String faktur) {
        // Reads one column of the row whose faktur equals the given one.
        return DatabaseHelper.getOneData(table, column, "faktur", faktur);
    }
}
