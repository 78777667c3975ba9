/*
 * Runs ProsesSaldoAwal for a single item prepared through StockFixture and checks the pSaldoAwal
 * row written under kode SDA1. The job runs on its own once constructed; runToEnd polls the
 * BilahKemajuan running flag until it clears and then checks that the rule's watcher saw the
 * completion message.
 */
package Pengaturan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;
import util.ReportUtil;

public class ProsesSaldoAwalTest {

    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem(null);

    private BilahKemajuan runToEnd() throws InterruptedException {
        BilahKemajuan bilah = new BilahKemajuan();
        // running is set before the job starts, and the loop waits for the job to clear it.
        bilah.running = true;
        new ProsesSaldoAwal(bilah);
        // Up to 200 polls at 100 ms give the job about 20 s.
        for (int i = 0; i < 200 && bilah.running; i++) {
            Thread.sleep(100);
        }
        assertFalse("the job reaches its end with one item", bilah.running);
        assertTrue(stock.watcher.seen.contains("message:Membuat saldo awal selesai"));
        return bilah;
    }

    @Test
    public void oneItemWithOpnameAndMovementsGetsTheDifferenceAtTheFirstOfTheEarliestMonth() throws Exception {
        StockFixture.item("7");
        DatabaseHelper.insertData("pStokOpname", new String[]{"SO1", "2024-03-20", "10:00", "OBT1", "Paracetamol", "",
            "", "-1", "BOX", "", "", "", ""});
        runToEnd();
        // card: opname -1 BOX, in 2 BOX, out 5 STRIP = 0.5 BOX; stock 7 gives 6.5
        assertArrayEquals(new String[]{"2024-03-01", "OBT1", "6.5", "BOX", "14000"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "kode_obat", "jumlah", "satuan",
                    "total"}, "SDA1"));
    }

    @Test
    public void oneItemWithoutMovementsGetsItsWholeStockToday() throws Exception {
        // With no movements the item's stock of 7 BOX at 2000 is expected as one row dated today
        // at 00:00:00, with total 14000 = 7 × 2000.
        DatabaseHelper.insertData("dObat", new String[]{"OBT1", "Paracetamol", "", "", "7", "", "BOX", "2000",
            "BOX", "1", "", "", "", "", "", "", "", "", "", "", ""});
        runToEnd();
        assertArrayEquals(new String[]{ReportUtil.formatDateIso(ReportUtil.today()), "00:00:00", "7", "14000"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "waktu", "jumlah", "total"},
                    "SDA1"));
    }
}
