/*
 * Runs KonversiPanel's conversion on a seeded item and checks dObat once its thread ends. The
 * first test expects a stock of 3 to become 30 in the smallest unit, with satuan_beli set to STRIP
 * and 30 in the balance table. The second test's item has a first isi of 1/2; its stock must stay
 * 3, and it must not be listed.
 */
package inventory;

import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import org.junit.Rule;
import org.junit.Test;
import stock.StockFixture;

public class KonversiPanelTest {

    @Rule
    public final StockFixture.WithItem stock = new StockFixture.WithItem(null);

    @Test
    public void stockIsCountedInTheSmallestUnit() throws Exception {
        StockFixture.item("3");
        KonversiPanel panel = new KonversiPanel();
        KonversiPanel.startConversion(panel, null);
        // join waits at most 20 seconds; the asserts run afterwards whether or not the thread
        // finished.
        panel.conversionThread.join(20000);
        assertEquals("30", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
        assertEquals("STRIP", DatabaseHelper.getOneData("dObat", "satuan_beli", "kode", "OBT1"));
        assertEquals("30", panel.balanceModel.getValueAt(0, 2));
    }

    @Test
    public void anItemWhoseFirstIsiIsAFractionIsLeft() throws Exception {
        DatabaseHelper.insertData("dObat", new String[]{"OBT1", "Paracetamol", "", "", "3", "", "BOX", "2000",
            "BOX", "1/2", "", "STRIP", "10", "", "", "", "", "", "", "", ""});
        KonversiPanel panel = new KonversiPanel();
        KonversiPanel.startConversion(panel, null);
        panel.conversionThread.join(20000);
        assertEquals("3", DatabaseHelper.getOneData("dObat", "stok", "kode", "OBT1"));
        assertEquals(0, panel.balanceModel.getRowCount());
    }
}
