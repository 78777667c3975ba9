/*
 * Checks the report frame against the test server. Each test inserts rows, opens a fresh frame on
 * the EDT and drives its static buttons, date pickers and combos. It then reads the static table
 * model, the category column list or the entries the dialog watcher records. Because the frame's
 * controls are static fields, a test must open its frame before touching them and dispose it at
 * the end. After every test, rows with user_id 'test-h10' are deleted from five tables so one
 * test's data does not reach the next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import report.DialogWatcher;
import util.ReportUtil;
import util.Session;

/** The report window (Laporan) over rows of the project's server (127.0.0.1:3309). */
public class ReportFrameTest {

    /**
     * Runs once before all tests. The cleanup deletes by the literal 'test-h10', so that literal
     * must stay equal to the userId set here.
     */
    @BeforeClass
    public static void connect() {
        TestServer.connect();
        DatabaseHelper.userId = "test-h10";
        // Session.permissions is static and shared, so this entry stays set for later test classes
        // in the same run.
        Session.permissions.put("keuangan", Boolean.TRUE);
    }

    /**
     * The table list is fixed in code. A test that writes to another table must add it here, or
     * its rows outlive the run.
     */
    @After
    public void removeTestRows() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            for (String table : new String[]{"tPenjualan", "tHutang", "tHutangPiutang", "comboTunaiKredit", "filterTanggal"}) {
                st.executeUpdate("DELETE FROM " + table + " WHERE user_id = 'test-h10'");
            }
        }
    }

    /**
     * The frame is built on the EDT and passed out through a one-element array, because a lambda
     * can only assign into an effectively final holder. invokeAndWait blocks until construction
     * ends, so frame[0] is set before it is returned.
     */
    private static ReportFrame open() throws Exception {
        ReportFrame[] frame = new ReportFrame[1];
        SwingUtilities.invokeAndWait(() -> frame[0] = new ReportFrame());
        return frame[0];
    }

    /**
     * Sets both static pickers from yyyy-MM-dd strings. Callers run it inside invokeAndWait, on
     * the EDT.
     */
    private static void period(String start, String end) {
        ReportFrame.startDate.setDate(ReportUtil.parseIsoDate(start));
        ReportFrame.endDate.setDate(ReportUtil.parseIsoDate(end));
    }

    /**
     * Each menu button must switch reportTable and the category columns. For sales detail the list
     * is empty. The last two clicks go from cashflow back to sales and check that the input,
     * summary and total panels are all visible at the end.
     */
    @Test
    public void eachReportMenuShowsItsFilters() throws Exception {
        ReportFrame frame = open();
        // Clicks and reads share one EDT block, so each button's listeners finish before the
        // following getCategoryColumn call.
        SwingUtilities.invokeAndWait(() -> {
            ReportFrame.salesButton.doClick();
            assertEquals(Arrays.asList("operator", "pelanggan", "dokter", "tunai_kredit"), ReportFrame.getCategoryColumn());
            ReportFrame.purchaseButton.doClick();
            assertEquals(Arrays.asList("operator", "suplier", "tunai_kredit"), ReportFrame.getCategoryColumn());
            ReportFrame.salesDetailButton.doClick();
            assertEquals(Arrays.asList(), ReportFrame.getCategoryColumn());
            ReportFrame.payableButton.doClick();
            assertEquals("tHutang", ReportFrame.reportTable);
            assertEquals(Arrays.asList("operator", "suplier"), ReportFrame.getCategoryColumn());
            ReportFrame.receivableButton.doClick();
            assertEquals(Arrays.asList("operator", "pelanggan"), ReportFrame.getCategoryColumn());
            ReportFrame.cashflowButton.doClick();
            assertEquals(Arrays.asList("operator", "jenis"), ReportFrame.getCategoryColumn());
            ReportFrame.stockOpnameButton.doClick();
            assertEquals("pStokOpname", ReportFrame.reportTable);
            assertEquals(Arrays.asList("operator", "keterangan"), ReportFrame.getCategoryColumn());
            ReportFrame.cashflowButton.doClick();
            ReportFrame.salesButton.doClick();
            assertTrue(ReportFrame.inputPanel.isVisible() && ReportFrame.summaryPanel.isVisible() && ReportFrame.totalPanel.isVisible());
        });
        frame.dispose();
    }

    @Test
    public void salesReportListsAndPrintsTheRowsOfTheChosenFilter() throws Exception {
        // Two cash/credit choices, then two March sales: PJ-H10-1 paid in cash and PJ-H10-2 on
        // credit. The values follow the tPenjualan column order.
        DatabaseHelper.insertData("comboTunaiKredit", new String[]{"1", "Tunai"});
        DatabaseHelper.insertData("comboTunaiKredit", new String[]{"2", "Kredit"});
        DatabaseHelper.insertData("tPenjualan", new String[]{"PJ-H10-1", "2024-03-05", "10:00", "Budi", "-", "biasa",
                "Tunai", "Lunas", "0", "15000", "0", "3000", "Master"});
        DatabaseHelper.insertData("tPenjualan", new String[]{"PJ-H10-2", "2024-03-06", "10:00", "Ani", "-", "biasa",
                "Kredit", "Belum Lunas", "0", "7000", "0", "1000", "Master"});
        ReportFrame frame = open();
        SwingUtilities.invokeAndWait(() -> {
            ReportFrame.salesButton.doClick();
            // The period covers both sale dates (5 and 6 March), so only the combo in the sixth
            // component of comboContainer, set to "Tunai", separates them. After refresh one row,
            // PJ-H10-1, must remain.
            period("2024-03-01", "2024-03-31");
            ((javax.swing.JComboBox) ((javax.swing.JPanel) ReportFrame.comboContainer.getComponent(5)).getComponent(1))
                    .setSelectedItem("Tunai");
            frame.refresh();
        });
        assertEquals(1, ReportFrame.tableModel.getRowCount());
        assertEquals("PJ-H10-1", ReportFrame.tableModel.getValueAt(0, 0));

        // The watcher is created before the click so it records the dialogs the print button
        // raises. Expected order: the confirmation message, then the report dialog.
        DialogWatcher watcher = new DialogWatcher();
        SwingUtilities.invokeAndWait(() -> ReportFrame.printButton.doClick());
        watcher.finish();
        assertEquals(Arrays.asList("message:Cetak laporan Penjualan ?", "dialog:Laporan Penjualan"), watcher.seen);
        frame.dispose();
    }

    @Test
    public void payableRowPrintsItsPaymentHistory() throws Exception {
        // One payable invoice of 50000 with 20000 paid and 30000 left, and one matching payment of
        // 20000 in tHutangPiutang for the same invoice number.
        DatabaseHelper.insertData("tHutang", new String[]{"PB-H10-1", "2024-03-05", "10:00", "Kimia Farma", "2024-04-05",
                "50000", "20000", "30000", "Belum Lunas", "Master"});
        DatabaseHelper.insertData("tHutangPiutang", new String[]{"PB-H10-1", "2024-03-10", "10:00", "Hutang", "20000",
                "Bayar hutang", "Master"});
        ReportFrame frame = open();
        SwingUtilities.invokeAndWait(() -> {
            ReportFrame.payableButton.doClick();
            period("2024-03-01", "2024-03-31");
            frame.refresh();
            // The row is selected and loaded before the watcher starts, so the history item has a
            // payable row to print. One dialog entry, tHutangPiutang, is expected.
            ReportFrame.table.setRowSelectionInterval(0, 0);
            ReportFrame.loadSelectedRow();
        });
        DialogWatcher watcher = new DialogWatcher();
        SwingUtilities.invokeAndWait(() -> ReportFrame.historyItem.doClick());
        watcher.finish();
        assertEquals(Arrays.asList("dialog:tHutangPiutang"), watcher.seen);
        frame.dispose();
    }

    @Test
    public void chosenDatesAreKeptForTheNextOpening() throws Exception {
        // Stored 'awal' and 'akhir' filter rows carry their dates at the sixth value. Opening the
        // payable report must show 2024-01-31 as the end date.
        DatabaseHelper.insertData("filterTanggal", new String[]{"awal", "", "", "", "", "2024-01-01", "", "", "", ""});
        DatabaseHelper.insertData("filterTanggal", new String[]{"akhir", "", "", "", "", "2024-01-31", "", "", "", ""});
        for (String date : new String[]{"2024-01-05", "2024-02-05"}) {
            DatabaseHelper.insertData("tHutang", new String[]{"PB-" + date, date, "10:00", "Kimia Farma", date,
                    "50000", "0", "50000", "Belum Lunas", "Master"});
        }
        ReportFrame frame = open();
        SwingUtilities.invokeAndWait(() -> {
            ReportFrame.payableButton.doClick();
            assertEquals("2024-01-31", ReportFrame.getEndDate());
            period("2024-02-01", "2024-02-29");
            // The end picker's action listeners are fired by hand, with the picker as source and
            // command "datePicker", as a pick by a user would. The February period then lists only
            // PB-2024-02-05.
            for (java.awt.event.ActionListener listener : ReportFrame.endDate.getListeners(java.awt.event.ActionListener.class)) {
                listener.actionPerformed(new java.awt.event.ActionEvent(ReportFrame.endDate, 0, "datePicker"));
            }
            assertEquals("2024-02-01", ReportFrame.getStartDate());
            assertEquals("PB-2024-02-05", ReportFrame.tableModel.getValueAt(0, 0));
            assertEquals(1, ReportFrame.tableModel.getRowCount());
        });
        frame.dispose();
        // After dispose and reopen, the payable report must show the February dates. So the choice
        // made through the listener outlives the frame.
        frame = open();
        SwingUtilities.invokeAndWait(() -> ReportFrame.payableButton.doClick());
        assertEquals("2024-02-01", ReportFrame.getStartDate());
        assertEquals("2024-02-29", ReportFrame.getEndDate());
        frame.dispose();
    }
}
