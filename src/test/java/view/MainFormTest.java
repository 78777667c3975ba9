/*
 * Tests that SaldoAwalThread writes opening-balance rows into pSaldoAwal, for one item or for all
 * items, and reports success through messages. Each test runs the thread on a fresh MainForm and
 * then reads the table back.
 */
package view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;

public class MainFormTest {

    /**
     * As a JUnit rule, the stock fixture is set up around each test, and its watcher collects the
     * messages checked below.
     */
    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem("7");

    @Test
    public void oneItemGetsItsStockLessItsStockCardBalanceAtTheEarliestDate() {
        MainForm form = new MainForm();
        // run() is called directly, so the work finishes on this thread before the assertions read
        // the table.
        new SaldoAwalThread(form, "OBT1").run();
        // 5.5 BOX at 2000 make 11000
        assertArrayEquals(new String[]{"2024-03-15", "00:00:00", "OBT1", "5.5", "BOX", "11000"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "waktu", "kode_obat", "jumlah",
                    "satuan", "total"}, "SA-OBT1"));
        assertTrue(stock.watcher.seen.contains("message:Penyesuaian saldo berhasil !"));
    }

    @Test
    public void eachItemRebuiltAloneAfterAFullRebuildKeepsOneRow() {
        DatabaseHelper.insertData("dObat", new String[]{"OBT2", "Amoxicillin", "", "", "3", "", "BOX", "1000",
            "BOX", "1", "", "", "", "", "", "", "", "", "", "", ""});
        // A null item code runs the full rebuild over every item.
        new SaldoAwalThread(new MainForm(), null).run();
        new SaldoAwalThread(new MainForm(), "OBT1").run();
        new SaldoAwalThread(new MainForm(), "OBT2").run();
        // Each item keeps exactly one row, so rebuilding it alone does not add a duplicate.
        assertEquals("[OBT1, OBT2]", java.util.Arrays.toString(DatabaseHelper.getSingleColumn("pSaldoAwal", "kode_obat")));
        // The collected messages serve as the failure text, so a failing run shows which message
        // lacked "berhasil".
        assertTrue(stock.watcher.seen.toString(), stock.watcher.seen.stream().allMatch(m -> m.contains("berhasil")));
    }
}
