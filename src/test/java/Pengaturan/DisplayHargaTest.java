/*
 * Exercises DisplayHarga, the price window, against rows inserted directly into dObat with kode
 * starting "DHT-". Each test first calls cleanUp to drop leftovers, inserts rows and builds the
 * window on the event thread. It then drives filterTable, the search field, the F5 binding and the
 * idle timer, and reads the counters visibleRows, itemCount and counter. After each test the
 * window is disposed on the event thread and the inserted rows are deleted.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import org.junit.After;
import org.junit.Test;

/** The price display against the project's database (rows with kode "DHT-..."). */
public class DisplayHargaTest {

    /**
     * Kept so cleanUp can dispose whichever window the test opened; it stays null when a test
     * fails before creating one.
     */
    private DisplayHarga display;

    /**
     * Only the first price and unit are filled, and the second and third are zero and empty.
     * user_id comes from DatabaseHelper.userId, so the rows belong to the current session's user.
     */
    private static void insert(String kode, String nama, double harga, String satuan) throws Exception {
        try (Connection c = DatabaseHelper.getConnection(); PreparedStatement ps = c.prepareStatement(
                "INSERT INTO dObat (kode, nama, harga_jual_1, satuan_1, harga_jual_2, satuan_2, harga_jual_3, satuan_3, user_id)"
                        + " VALUES (?, ?, ?, ?, 0, '', 0, '', ?)")) {
            ps.setString(1, kode);
            ps.setString(2, nama);
            ps.setDouble(3, harga);
            ps.setString(4, satuan);
            ps.setString(5, String.valueOf(DatabaseHelper.userId));
            ps.executeUpdate();
        }
    }

    @After
    public void cleanUp() throws Exception {
        if (display != null) {
            // invokeAndWait makes sure the window is fully disposed before its rows are deleted
            // below.
            EventQueue.invokeAndWait(display::dispose);
        }
        try (Connection c = DatabaseHelper.getConnection(); Statement st = c.createStatement()) {
            // The LIKE pattern limits the delete to the rows this class inserted.
            st.executeUpdate("DELETE FROM dObat WHERE kode LIKE 'DHT-%'");
        }
    }

    /**
     * Returns the text the cell renderer would paint rather than the model value, so the formatted
     * price and the "/ " prefix on units are what gets compared.
     */
    private String shown(JTable table, int row, int column) {
        Component c = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
        return ((JLabel) c).getText();
    }

    @Test
    public void showsNamePriceAndUnitOfEachDrugAndTheSearchNarrowsThem() throws Exception {
        // Also called first, so rows left behind by an aborted run don't change the counts.
        cleanUp();
        // Amoxicillin is inserted second but is expected in row 0 after filtering.
        insert("DHT-2", "Paracetamol", 5000, "strip");
        insert("DHT-1", "Amoxicillin", 12500, "botol");
        EventQueue.invokeAndWait(() -> display = new DisplayHarga());
        JTable table = null;
        // The table is the view of whichever scroll pane sits directly in the content pane.
        for (Component c : display.getContentPane().getComponents()) {
            if (c instanceof JScrollPane) {
                table = (JTable) ((JScrollPane) c).getViewport().getView();
            }
        }

        // No. and kode are hidden; nama is the first column shown, then price and unit.
        assertEquals(0, table.getColumnModel().getColumn(0).getWidth());
        assertEquals(0, table.getColumnModel().getColumn(1).getWidth());
        // The lowercase "dht-" is expected to match the uppercase kode of both rows, so the filter
        // ignores case and also looks at the hidden kode column.
        EventQueue.invokeAndWait(() -> display.filterTable("dht-"));
        assertEquals(2, display.visibleRows);
        assertEquals("Amoxicillin", table.getValueAt(0, 2));
        // Column 3 shows the price as FormatUtils.formatCurrency renders it, and column 4 shows
        // the unit with "/ " before it.
        assertEquals(utils.FormatUtils.formatCurrency("5000"), shown(table, 1, 3));
        assertEquals("/ strip", shown(table, 1, 4));

        // Typing is applied by the timer on its next tick.
        EventQueue.invokeAndWait(() -> display.searchField.setText("paraceta"));
        // The 2.5 s sleep gives the timer time to tick at least once before visibleRows is read.
        Thread.sleep(2500);
        assertEquals(1, display.visibleRows);
        assertEquals("Paracetamol", table.getValueAt(0, 2));
    }

    @Test
    public void f5ReloadsRowsAddedAfterTheDisplayOpened() throws Exception {
        cleanUp();
        insert("DHT-1", "Amoxicillin", 12500, "botol");
        EventQueue.invokeAndWait(() -> display = new DisplayHarga());
        // Taken before the second insert, so it counts only the rows loaded when the window
        // opened.
        int before = display.itemCount;
        insert("DHT-2", "Paracetamol", 5000, "strip");

        EventQueue.invokeAndWait(() -> {
            display.searchField.setText("amox");
            // The F5 action is looked up in the WHEN_IN_FOCUSED_WINDOW input map and invoked
            // directly, so no real key press or focus is needed.
            Object key = display.searchField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                    .get(KeyStroke.getKeyStroke("F5"));
            display.searchField.getActionMap().get(key)
                    .actionPerformed(new ActionEvent(display.searchField, 0, (String) key));
        });
        // F5 is expected to replace the typed "amox" with the placeholder at once, before any
        // tick.
        assertEquals(display.placeholder, display.searchField.getText());
        Thread.sleep(2500);
        // After the reload DHT-2 is counted, and with the search back at the placeholder every
        // item is visible.
        assertEquals(before + 1, display.itemCount);
        assertEquals(display.itemCount, display.visibleRows);
    }

    @Test
    public void ticksRunOnTheEventThreadAndStopWhenTheWindowCloses() throws Exception {
        cleanUp();
        insert("DHT-1", "Amoxicillin", 12500, "botol");
        // A CopyOnWriteArrayList is used because listeners may add entries on another thread while
        // the test thread reads the list.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        EventQueue.invokeAndWait(() -> {
            display = new DisplayHarga();
            // Every edit of the search field and every sorter change records whether it ran on the
            // event thread.
            display.searchField.getDocument().addUndoableEditListener(e -> onEventThread.add(EventQueue.isDispatchThread()));
            // Here the scroll pane is taken to be the content pane's first child.
            JTable table = (JTable) ((JScrollPane) display.getContentPane().getComponent(0)).getViewport().getView();
            table.getRowSorter().addRowSorterListener(e -> onEventThread.add(EventQueue.isDispatchThread()));
            // Starting one tick short of the idle limit spares the test nineteen seconds of
            // waiting.
            display.counter = 19;
        });
        // The 20th idle tick clears the field, the next one shows every row again.
        Thread.sleep(3000);
        assertEquals("", display.searchField.getText());
        // More than one recorded event, with none off the event thread, means both the clearing
        // and the refiltering ran on the event thread.
        assertTrue(onEventThread.toString(), onEventThread.size() > 1 && !onEventThread.contains(false));

        EventQueue.invokeAndWait(display::dispose);
        // The pause and the empty invokeAndWait let any tick that was already queued finish before
        // counter is sampled.
        Thread.sleep(200);
        EventQueue.invokeAndWait(() -> { });
        int idle = display.counter;
        Thread.sleep(1500);
        EventQueue.invokeAndWait(() -> { });
        // An unchanged counter over 1.5 s means no tick ran after the window closed.
        assertEquals(idle, display.counter);
    }
}
