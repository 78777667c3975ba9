/*
 * Checks the stock-balance tools of ActionPanel against a fixture item whose stock differs from
 * its stock card. Each search or repair runs on a worker thread held by the panel; the test joins
 * that thread, then flushes the event queue before reading the models. Pending repair is checked
 * on a hand-built pending purchase.
 */
package app;

import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;

public class ActionPanelTest {

    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem("7");

    @Test
    public void findsTheItemWhoseStockDiffersFromItsStockCard() throws Exception {
        ActionPanel panel = new ActionPanel();
        // the shown list changes on the event thread only
        java.util.List<Boolean> onEventThread = new java.util.ArrayList<>();
        // Records, for each model change, whether it ran on the event thread.
        panel.tableModel.addTableModelListener(e -> onEventThread.add(javax.swing.SwingUtilities.isEventDispatchThread()));
        ActionPanel.onFindWrongBalance(panel, null);
        panel.wrongBalanceSearchThread.join(20000);
        // An empty invokeAndWait runs the table updates the worker queued before it ended.
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        // "[true]" means exactly one model change, made on the event thread.
        assertEquals("[true]", onEventThread.toString());
        assertEquals(1, panel.tableModel.getRowCount());
        assertEquals("OBT1", panel.tableModel.getValueAt(0, 1));
        assertEquals("1.5", panel.tableModel.getValueAt(0, 2));
        assertEquals("Paracetamol", panel.tableModel.getValueAt(0, 3));
    }

    @Test
    public void repairSetsTheStockToTheStockCardBalance() throws Exception {
        ActionPanel panel = new ActionPanel();
        ActionPanel.onRepairStock(panel, null);
        panel.repairThread.join(20000);
        // Repair writes the card balance, 1.5, into the stored stock.
        assertEquals("1.5", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
        assertEquals(1, panel.detailModel.getRowCount());

        // Run directly on this thread; once repaired, the check finds no mismatch and the list is
        // empty.
        new pharmacy.StockCheckThread(panel).run();
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        assertEquals(0, panel.tableModel.getRowCount());
    }

    @Test
    public void repairPendingCopiesThePendingPurchaseDateIntoItsDetails() throws Exception {
        DatabaseHelper.insertData("tPembelianPending", new String[]{"P1", "2024-03-20", "", "", "", ""});
        // The detail row is built from the table's own columns, all empty except faktur, so it
        // fits whatever columns the table has.
        String[] cols = DatabaseHelper.getColumnNames("tPembelianPendingDetail");
        String[] detail = new String[cols.length];
        java.util.Arrays.fill(detail, "");
        detail[java.util.Arrays.asList(cols).indexOf("faktur")] = "P1";
        DatabaseHelper.insertData("tPembelianPendingDetail", detail);
        ActionPanel panel = new ActionPanel();
        ActionPanel.onRepairPending(panel, null);
        panel.pendingRepairThread.join(20000);
        // The header date 2024-03-20 is copied into the detail row.
        assertEquals("2024-03-20", DatabaseHelper.getOneData("tPembelianPendingDetail", "tanggal", "faktur", "P1"));
    }
}
