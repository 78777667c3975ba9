/*
 * Checks the lookup dialog SelectionFrame (paging, search, picking, stock refusal, pending-invoice
 * delete, edit form) and the ColumnChooser against the test server, with rows tagged 'test-h11'.
 * Dialogs that may block are started with invokeLater, and the test thread then polls Swing state
 * with waitFor until the expected window or value appears. Static state of SelectionFrame, Session
 * and DatabaseConfig carries over between tests. For that reason @Before resets it, and @After
 * disposes every window, deletes the tagged rows and sets userId back to "1".
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import ui.ColumnChooser;
import util.Session;

/** The lookup dialog "Pilih <tabel>", the drug picker and the column chooser, against the test server. */
public class SelectionFrameTest {

    @BeforeClass
    public static void connect() {
        TestServer.connect();
    }

    /**
     * activeMenu is cleared so the sale-only stock check applies only when a test sets
     * "Penjualan". columnVisibility is nulled so no column settings left by another test carry
     * over.
     */
    @Before
    public void asTestUser() {
        DatabaseHelper.userId = "test-h11";
        Session.activeMenu = "";
        Session.permissions.put("atur_kolom", Boolean.TRUE);
        DatabaseConfig.columnVisibility = null;
    }

    @After
    public void cleanUp() throws Exception {
        // Windows are disposed first, so dialogs left open by a passing or failing test are gone
        // before their rows are deleted.
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        sql("DELETE FROM dObat WHERE user_id = 'test-h11'", "DELETE FROM aturKolom WHERE user_id = 'test-h11'",
                "DELETE FROM tPenjualanPending WHERE user_id = 'test-h11'",
                "DELETE FROM tPenjualanPendingDetail WHERE user_id = 'test-h11'");
        DatabaseConfig.columnVisibility = null;
        DatabaseHelper.userId = "1";
    }

    /**
     * Runs the statements in order on one connection. The first failure throws and skips the rest.
     */
    private static void sql(String... statements) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String s : statements) {
                st.executeUpdate(s);
            }
        }
    }

    /**
     * A dObat row takes 21 values: all are blank except kode (0), nama (1) and stok (4). The
     * insert must report success.
     */
    private static void addDrug(String kode, String nama, String stok) {
        String[] row = new String[21];
        java.util.Arrays.fill(row, "");
        row[0] = kode;
        row[1] = nama;
        row[4] = stok;
        assertTrue(DatabaseHelper.insertData("dObat", row));
    }

    /**
     * For count 30 this adds OBT001 "Obat 1" through OBT030 "Obat 30". %03d pads the number to
     * three digits.
     */
    private static void addDrugs(int count) {
        for (int i = 1; i <= count; i++) {
            addDrug(String.format("OBT%03d", i), "Obat " + i, "10");
        }
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Runs the callable on the EDT and returns its value. A checked exception is wrapped in a
     * RuntimeException, which invokeAndWait rethrows inside an InvocationTargetException.
     */
    private static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(c.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get();
    }

    /**
     * The condition is checked on the EDT every 50 ms. Once 10 seconds have passed, the "timed
     * out" assertion fails the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!onEdt(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    // Opens the lookup for the table as a caller does, and waits until it has loaded its first page.
    private static SelectionFrame open(String table) throws Exception {
        // dialog is cleared before setBaseName so the wait cannot match a lookup left from
        // earlier. setBaseName is posted with invokeLater, leaving this thread free to poll. The
        // wait ends when the page label reads "Page…", which means the first page has loaded.
        SelectionFrame frame = onEdt(() -> new SelectionFrame());
        SelectionFrame.dialog = null;
        SwingUtilities.invokeLater(() -> frame.setBaseName(table));
        waitFor(() -> SelectionFrame.dialog != null && SelectionFrame.dialog.isShowing()
                && pageLabel(SelectionFrame.dialog.getContentPane()).startsWith("Page"));
        return frame;
    }

    // The page label ("Page x / y") of the open lookup.
    private static String pageText() throws Exception {
        return onEdt(() -> pageLabel(SelectionFrame.dialog.getContentPane()));
    }

    /**
     * Depth-first search that returns the text of the first JLabel starting with "Page", or "" if
     * there is none.
     */
    private static String pageLabel(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof javax.swing.JLabel && ((javax.swing.JLabel) child).getText().startsWith("Page")) {
                return ((javax.swing.JLabel) child).getText();
            }
            if (child instanceof Container && !pageLabel((Container) child).isEmpty()) {
                return pageLabel((Container) child);
            }
        }
        return "";
    }

    // Waits for the message dialog over the lookup, returns its text and closes it with the given answer.
    private static String answerMessage(Object value) throws Exception {
        // Matches any showing JDialog other than the lookup whose first content component is a
        // JOptionPane.
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && w != SelectionFrame.dialog) {
                    Component c = ((JDialog) w).getContentPane().getComponent(0);
                    if (c instanceof JOptionPane) {
                        pane.set((JOptionPane) c);
                        return true;
                    }
                }
            }
            return false;
        });
        // The message is read before setValue, because setting the value ends the option pane's
        // dialog.
        return onEdt(() -> {
            String message = pane.get().getMessage().toString();
            pane.get().setValue(value);
            return message;
        });
    }

    /**
     * Runs the action bound under key in contentPanel's action map directly, as the key would,
     * without a real key event.
     */
    private static void press(SelectionFrame frame, String key) throws Exception {
        onEdt(() -> frame.contentPanel.getActionMap().get(key).actionPerformed(
                new ActionEvent(frame.contentPanel, ActionEvent.ACTION_PERFORMED, key)));
    }

    @Test(timeout = 60000)
    public void lookupSearchesPagesAndPicksARowIntoItsCaller() throws Exception {
        // 30 rows at 25 per page gives ceil(30/25) = 2 pages: 25 rows on page 1 and 5 on page 2.
        // The count label text has two leading spaces.
        addDrugs(30);
        SelectionFrame frame = open("dObat");
        assertEquals("Pilih Obat", SelectionFrame.dialog.getTitle());
        assertEquals("Page 1 / 2", pageText());
        assertEquals(25, (int) onEdt(() -> SelectionFrame.table.getRowCount()));
        assertEquals("  30 item", SelectionFrame.itemCountLabel.getText());
        assertEquals("Tambah Obat", frame.addButton.getText());

        onEdt(() -> SelectionFrame.nextPage(frame, null));
        assertEquals("Page 2 / 2", pageText());
        assertEquals(5, (int) onEdt(() -> SelectionFrame.table.getRowCount()));

        onEdt(() -> {
            frame.searchField.setText("Obat 17");
            frame.searchField.requestFocusInWindow();
        });
        // Focus is requested and then waited for before ENTER, because a focus request completes
        // later and not inside the call.
        waitFor(() -> frame.searchField.isFocusOwner());
        press(frame, "ENTER");
        assertEquals("Page 1 / 1", pageText());
        assertEquals(1, (int) onEdt(() -> SelectionFrame.table.getRowCount()));

        // Enter moved to the list and selected its row; Enter there takes it.
        onEdt(() -> SelectionFrame.table.getActionMap().get("Solve").actionPerformed(
                new ActionEvent(SelectionFrame.table, ActionEvent.ACTION_PERFORMED, "Solve")));
        assertTrue(SelectionFrame.selected);
        assertEquals("OBT017", SelectionFrame.rowValues.get("kode"));
        assertEquals("Obat 17", SelectionFrame.rowValues.get("nama"));
        assertFalse(SelectionFrame.dialog.isShowing());
    }

    @Test(timeout = 60000)
    public void anExactMultipleOfThePageSizeGivesNoEmptyLastPage() throws Exception {
        // 25 rows at 25 per page gives ceil(25/25) = 1 page, so next is disabled. Calling nextPage
        // anyway must leave the same 25 rows.
        addDrugs(25);
        SelectionFrame frame = open("dObat");
        assertEquals("Page 1 / 1", pageText());
        assertFalse(SelectionFrame.nextButton.isEnabled());
        onEdt(() -> SelectionFrame.nextPage(frame, null));
        assertEquals(25, (int) onEdt(() -> SelectionFrame.table.getRowCount()));
    }

    @Test(timeout = 60000)
    public void drugPickerRefusesAnItemWithoutStockInASale() throws Exception {
        addDrug("OBT001", "Parasetamol", "0");
        // With activeMenu "Penjualan" and stock "0", picking must raise "stok Parasetamol habis".
        // Solve is posted with invokeLater because the message blocks. The pick is refused, and
        // the lookup stays open.
        Session.activeMenu = "Penjualan";
        open("dObat");
        onEdt(() -> SelectionFrame.table.setRowSelectionInterval(0, 0));
        SwingUtilities.invokeLater(() -> SelectionFrame.table.getActionMap().get("Solve").actionPerformed(
                new ActionEvent(SelectionFrame.table, ActionEvent.ACTION_PERFORMED, "Solve")));
        assertEquals("stok Parasetamol habis", answerMessage(JOptionPane.OK_OPTION));
        assertFalse(SelectionFrame.selected);
        assertTrue(onEdt(() -> SelectionFrame.dialog.isShowing()));
    }

    @Test(timeout = 60000)
    public void deleteKeyRemovesTheSelectedPendingInvoiceWithItsLines() throws Exception {
        // PJ-1 has two detail lines and PJ-2 has one, so the delete can be checked to remove only
        // PJ-1's lines.
        sql("INSERT INTO tPenjualanPending (faktur, tanggal, user_id) VALUES ('PJ-1', '2024-01-01', 'test-h11'),"
                + " ('PJ-2', '2024-01-02', 'test-h11')",
                "INSERT INTO tPenjualanPendingDetail (faktur, kode, user_id) VALUES ('PJ-1', 'A', 'test-h11'),"
                + " ('PJ-1', 'B', 'test-h11'), ('PJ-2', 'C', 'test-h11')");
        SelectionFrame frame = open("tPenjualanPending");

        SwingUtilities.invokeLater(() -> frame.contentPanel.getActionMap().get("DELETE").actionPerformed(
                new ActionEvent(frame.contentPanel, ActionEvent.ACTION_PERFORMED, "DELETE")));
        // DELETE with nothing selected only raises the "pilih faktur untuk dihapus" prompt.
        assertEquals("pilih faktur untuk dihapus", answerMessage(JOptionPane.OK_OPTION));

        onEdt(() -> SelectionFrame.table.setRowSelectionInterval(0, 0));
        assertEquals("PJ-1", SelectionFrame.selectedInvoices.get(0));
        SwingUtilities.invokeLater(() -> frame.contentPanel.getActionMap().get("DELETE").actionPerformed(
                new ActionEvent(frame.contentPanel, ActionEvent.ACTION_PERFORMED, "DELETE")));
        // After confirming with YES, the list reloads to one row. PJ-1 and both its lines are
        // gone, while PJ-2's line stays.
        assertEquals("Menghapus 1 item ?\n- PJ-1\n", answerMessage(JOptionPane.YES_OPTION));
        waitFor(() -> SelectionFrame.table.getRowCount() == 1);
        assertFalse(DatabaseHelper.checkExistId("tPenjualanPending", "faktur", "PJ-1"));
        assertFalse(DatabaseHelper.checkExistId("tPenjualanPendingDetail", "faktur", "PJ-1"));
        assertTrue(DatabaseHelper.checkExistId("tPenjualanPendingDetail", "faktur", "PJ-2"));
    }

    @Test(timeout = 60000)
    public void editStoresTheChangedPriceOfTheSelectedDrugAndTheListShowsIt() throws Exception {
        addDrug("OBT001", "Parasetamol", "5");
        addDrug("OBT002", "Antasida", "5");
        SelectionFrame frame = open("dObat");
        // The form for row 1 shows Parasetamol, so the edit goes to OBT001 while OBT002's price
        // stays blank.
        onEdt(() -> SelectionFrame.table.setRowSelectionInterval(1, 1));
        SwingUtilities.invokeLater(() -> frame.editButton.doClick());
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getTitle().equals("Edit Obat")) {
                    pane.set((JOptionPane) ((JDialog) w).getContentPane().getComponent(0));
                }
            }
            return pane.get() != null;
        });
        onEdt(() -> {
            Container form = (Container) pane.get().getMessage();
            // The form holds a label and a field for each dObat column, so column i's field is
            // component 2*i+1. nama (column 1) is component 3; if harga_jual_1 were column 7, its
            // field would be component 15.
            int price = java.util.Arrays.asList(DatabaseHelper.getColumnNames("dObat")).indexOf("harga_jual_1");
            assertEquals("Parasetamol", ((javax.swing.JTextField) form.getComponent(3)).getText());
            ((javax.swing.JTextField) form.getComponent(price * 2 + 1)).setText("2500");
            // Choosing the "Simpan" option closes the pane, and the wait below then sees it
            // hidden.
            pane.get().setValue("Simpan");
        });
        waitFor(() -> !pane.get().isShowing());
        assertEquals("2500", DatabaseHelper.getOneData("dObat", "harga_jual_1", "kode", "OBT001"));
        assertEquals("", DatabaseHelper.getOneData("dObat", "harga_jual_1", "kode", "OBT002"));
        // getColumnIndex throws IllegalArgumentException if no column has the header "Harga Jual
        // 1".
        int column = SelectionFrame.table.getColumnModel().getColumnIndex("Harga Jual 1");
        assertEquals("2500", onEdt(() -> String.valueOf(SelectionFrame.table.getValueAt(1, column))));
    }

    /**
     * The chooser's title is "Tabel " plus the table name without its first character, so "dObat"
     * gives "Tabel Obat" and "h42_kolom" gives "Tabel 42_kolom". The first JList found in that
     * dialog is returned.
     */
    private static JList openColumnChooser(String table, String key) throws Exception {
        SwingUtilities.invokeLater(() -> new ColumnChooser().showDialog(table, key, "requestTabel"));
        AtomicReference<JList> list = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getTitle().equals("Tabel " + table.substring(1))) {
                    list.set(find((Container) w));
                    return list.get() != null;
                }
            }
            return false;
        });
        return list.get();
    }

    /**
     * Depth-first search that returns the first JList, or null.
     */
    private static JList find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JList) {
                return (JList) child;
            }
            if (child instanceof Container && find((Container) child) != null) {
                return find((Container) child);
            }
        }
        return null;
    }

    @Test(timeout = 60000)
    public void columnChooserHidesAColumnAndKeepsTheChoice() throws Exception {
        // A kode 'aturKolom' row must exist for the chooser to store its choice in it.
        sql("INSERT INTO aturKolom (kode, user_id) VALUES ('aturKolom', 'test-h11')");
        addDrug("OBT001", "Parasetamol", "5");
        JList list = openColumnChooser("dObat", "dObat_req");
        onEdt(() -> {
            // A synthetic click 5 px inside item 2's cell is sent to every mouse listener to
            // toggle that item. The stored value, split on "-", must then have "false" at position
            // 2.
            Rectangle cell = list.getCellBounds(2, 2);
            for (MouseListener l : list.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 5, 1, false));
            }
            SwingUtilities.getWindowAncestor(list).dispose();
        });
        assertEquals("false", DatabaseHelper.getOneData("aturKolom", "dObat_req", "kode", "aturKolom").split("-")[2]);

        // columnVisibility is cleared so reopening reads the stored choice: item 2 unchecked, item
        // 1 still checked.
        DatabaseConfig.columnVisibility = null;
        JList again = openColumnChooser("dObat", "dObat_req");
        assertFalse(onEdt(() -> ((LorraVik.CheckListItem) again.getModel().getElementAt(2)).flag));
        assertTrue(onEdt(() -> ((LorraVik.CheckListItem) again.getModel().getElementAt(1)).flag));
        onEdt(() -> SwingUtilities.getWindowAncestor(again).dispose());

        // In the lookup, the hidden column is squeezed to a max width of 0, while its neighbour
        // keeps a positive width.
        open("dObat");
        // Column 0 is "No."; flag 2 (barcode) is view column 3.
        assertEquals(0, (int) onEdt(() -> SelectionFrame.table.getColumnModel().getColumn(3).getMaxWidth()));
        assertTrue(onEdt(() -> SelectionFrame.table.getColumnModel().getColumn(2).getMaxWidth()) > 0);
    }

    @Test(timeout = 60000)
    public void columnChooserOfFifteenColumnsReachesItsLastRow() throws Exception {
        StringBuilder columns = new StringBuilder("user_id VARCHAR(20)");
        // Builds user_id plus k1…k15, 16 columns, so the list is long enough to overflow.
        for (int i = 1; i <= 15; i++) {
            columns.append(", k").append(i).append(" INT");
        }
        sql("CREATE TABLE h42_kolom (" + columns + ")");
        try {
            JList list = openColumnChooser("h42_kolom", "h42_req");
            javax.swing.JScrollPane pane = (javax.swing.JScrollPane) SwingUtilities.getAncestorOfClass(javax.swing.JScrollPane.class, list);
            // The last row is reachable if the viewport is tall enough for the whole list or a
            // vertical scroll bar shows.
            assertTrue(onEdt(() -> pane.getViewport().getHeight() >= list.getPreferredSize().height
                    || pane.getVerticalScrollBar().isVisible()));
        } finally {
            // Drops the table and the chooser's h42_req column, so a rerun starts without them.
            sql("DROP TABLE h42_kolom", "ALTER TABLE aturKolom DROP COLUMN IF EXISTS h42_req");
        }
    }
}
