package view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import report.DialogWatcher;
import stock.StockFixture;

public class MainFormTest {

    private DialogWatcher watcher;

    @Before
    public void setUp() {
        StockFixture.connect();
        StockFixture.item("7");
        watcher = new DialogWatcher();
    }

    @After
    public void tearDown() {
        watcher.finish();
        StockFixture.clean();
    }

    @Test
    public void oneItemGetsItsStockLessItsStockCardBalanceAtTheEarliestDate() {
        MainForm form = new MainForm();
        new SaldoAwalThread(form, "OBT1").run();
        assertArrayEquals(new String[]{"2024-03-15", "00:00:00", "OBT1", "5.5", "BOX"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "waktu", "kode_obat", "jumlah",
                    "satuan"}, "SA-0"));
        assertTrue(watcher.seen.contains("message:Penyesuaian saldo berhasil !"));
    }
}
