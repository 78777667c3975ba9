/*
 * Checks SetupPanel's two background actions on the fixture's item OBT1: writing opening balances
 * and setting master stock. Each test calls a handler directly, then joins its task for up to 20
 * seconds before reading the rows and the panel's data.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;
import util.ReportUtil;

public class SetupPanelTest {

    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem("7");

    @Test
    public void openingBalanceIsTheStockLessTheStockCardBalance() throws Exception {
        // The old 'OLD' balance row must be deleted when the new balances are written.
        DatabaseHelper.insertData("pSaldoAwal", new String[]{"OLD", "2020-01-01", "", "OBT1", "", "1", "", "", "", ""});
        SetupPanel panel = new SetupPanel();
        SetupPanel.dateChooser.setDate(ReportUtil.parseIsoDate("2024-04-01"));
        SetupPanel.onSetOpeningBalance(panel, null);
        panel.openingBalanceTask.join(20000);
        assertEquals("", DatabaseHelper.getOneData("pSaldoAwal", "kode", "kode", "OLD"));
        // Worked example: the fixture's stock 7 less the stock card balance 1.5 gives 5.5, and 5.5
        // × 2000 = 11000. The result table shows 1.5.
        assertArrayEquals(new String[]{"2024-04-01", "00:00:00", "OBT1", "5.5", "BOX", "2000", "11000"},
                DatabaseHelper.getRowData("pSaldoAwal", "kode", new String[]{"tanggal", "waktu", "kode_obat", "jumlah",
                    "satuan", "harga", "total"}, "SDA0"));
        assertEquals("1.5", panel.resultTableModel.getValueAt(0, 2));
    }

    @Test
    public void masterStockIsSetToTheStockCardBalance() throws Exception {
        SetupPanel panel = new SetupPanel();
        SetupPanel.onSetMasterStock(panel, null);
        panel.masterStockTask.join(20000);
        assertEquals("1.5", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
        assertEquals("1.5", panel.items[0][2]);
    }
}
