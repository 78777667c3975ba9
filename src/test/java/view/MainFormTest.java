package view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;

public class MainFormTest {

    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem("7");

    @Test
    public void oneItemGetsItsStockLessItsStockCardBalanceAtTheEarliestDate() {
        MainForm form = new MainForm();
        new SaldoAwalThread(form, "OBT1").run();
        assertArrayEquals(new String[]{"2024-03-15", "00:00:00", "OBT1", "5.5", "BOX"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "waktu", "kode_obat", "jumlah",
                    "satuan"}, "SA-0"));
        assertTrue(stock.watcher.seen.contains("message:Penyesuaian saldo berhasil !"));
    }
}
