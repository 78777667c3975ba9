/*
 * Shared support for the pharmacy form tests: it connects as a fixed user and answers dialogs
 * automatically. After connect, a Swing timer calls answer every 50 ms on the event thread. answer
 * fills a showing file chooser with chooserFile, and gives every unanswered option pane its first
 * choice, keeping the pane's message in messages. insertDrugs and deleteRows seed and remove the
 * rows tagged with USER. closeWindows and settle let tests tear down and wait for queued events
 * between steps. connect must run before the other calls, since they use its connection and rely
 * on the running timer to dismiss dialogs.
 */
package apotek;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Window;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import report.DialogWatcher;

/** Test support: answers every option pane with its first choice and keeps its message; the test rows. */
public final class DialogAnswerer {

    /**
     * Every row written by the tests carries this user id, which is what deleteRows matches on.
     */
    public static final String USER = "test-h8";
    /**
     * Grows with each answered pane and is emptied only by closeWindows or by a test itself.
     */
    public static final List<String> messages = new ArrayList<>();
    /** File a showing save/open chooser is approved with; null leaves choosers alone. */
    public static volatile java.io.File chooserFile;
    /**
     * A Swing timer, so each tick of answer runs on the event thread alongside the dialogs it
     * answers.
     */
    private static Timer timer;

    public static void connect() throws Exception {
        TestServer.connect();
        DatabaseHelper.userId = USER;
        SwingUtilities.invokeAndWait(() -> {
            // It is created and started on the event thread and never stopped, so answering goes
            // on for the rest of the run.
            timer = new Timer(50, evt -> answer());
            timer.start();
        });
    }

    /** Approves a showing chooser with chooserFile, answers showing option panes with their first choice. */
    public static void answer() {
        for (Window window : Window.getWindows()) {
            // A chooser is handled first, and only while a test has set chooserFile.
            if (window instanceof JDialog && window.isShowing() && chooserFile != null) {
                javax.swing.JFileChooser chooser = DialogWatcher.find(((JDialog) window).getContentPane(), javax.swing.JFileChooser.class);
                if (chooser != null) {
                    chooser.setSelectedFile(chooserFile);
                    chooser.approveSelection();
                    // The window is skipped after approving, so a chooser dialog is never searched
                    // for an option pane as well.
                    continue;
                }
            }
            if (window instanceof JDialog && window.isShowing()) {
                JOptionPane pane = DialogWatcher.find(((JDialog) window).getContentPane(), JOptionPane.class);
                // A pane whose value is already set has been answered; the check keeps a pane that
                // is still closing from being recorded or answered twice on the next tick.
                if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                    messages.add(String.valueOf(pane.getMessage()));
                    if (pane.getWantsInput()) {
                        // For input panes the preselected value is taken as the typed answer.
                        pane.setInputValue(pane.getInitialSelectionValue());
                    }
                    // With no custom options, 0 is YES_OPTION and OK_OPTION; otherwise the first
                    // listed option is chosen, as the user's first button would be.
                    pane.setValue(pane.getOptions() == null ? (Object) 0 : pane.getOptions()[0]);
                }
            }
        }
    }

    /** Two drugs: OBT1 Box of 10 Strip (stock 10 Box), OBT2 bought and sold by the Botol (stock 5). */
    public static void insertDrugs() {
        // The values are positional and must follow dObat's column order, 21 in all.
        DatabaseHelper.insertData("dObat", new String[]{"OBT1", "Paracetamol", "-", "-", "10", "0", "Box", "10000",
            "Strip", "10", "1500", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-"});
        DatabaseHelper.insertData("dObat", new String[]{"OBT2", "Sirup Batuk", "-", "-", "5", "0", "Botol", "20000",
            "Botol", "1", "25000", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-"});
        // One row per transaction kind with "false"; MainFrameTest later sets stok_minus of the
        // penjualan row to true.
        DatabaseHelper.insertData("checkBoxEditing", new String[]{"pembelian", "false", "0"});
        DatabaseHelper.insertData("checkBoxEditing", new String[]{"penjualan", "false", "0"});
    }

    public static void deleteRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // Only tables that have a user_id column are cleared; tables without one keep their
            // rows.
            for (String table : DatabaseHelper.getTableNames()) {
                if (DatabaseHelper.columnExists(table, "user_id")) {
                    st.executeUpdate("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
                }
            }
        }
    }

    public static void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Disposes every window the JVM knows, including hidden and already closed ones,
                // on the event thread.
                w.dispose();
            }
        });
        // Messages are cleared after the windows close, so nothing from one test is seen by the
        // next.
        messages.clear();
    }

    /** Lets queued events (window opened, dialogs) run. */
    public static void settle() throws Exception {
        // Five rounds of a 60 ms pause followed by an empty invokeAndWait; each round returns only
        // once the events queued before it have run, about 300 ms in total.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /**
     * Only the static members are meant to be used.
     */
    private DialogAnswerer() {
    }
}
