/*
 * Runs the stock card for item OBT1 over March 2024, using the fixture's rows: 2 BOX in, then 5
 * STRIP out at 10 STRIP per BOX. Column 6 holds the running balance in BOX, 2.0 after the first
 * row and 2 − 5/10 = 1.5 after the second.
 */
package stock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import util.ReportUtil;

public class StockCardFormTest {

    @Before
    public void setUp() {
        StockFixture.connect();
        // Item stock "0" plus the two card rows dated 15 and 16 March, both inside the chosen
        // range.
        StockFixture.item("0");
    }

    @After
    public void tearDown() {
        // Deletes every row that carries the fixture's user id, so the next test starts empty.
        StockFixture.clean();
    }

    @Test
    public void showsTheMovementsWithTheRunningBalanceInTheBaseUnit() {
        StockCardForm form = new StockCardForm();
        form.kodeField.setText("OBT1");
        form.startDate.setDate(ReportUtil.parseIsoDate("2024-03-01"));
        form.endDate.setDate(ReportUtil.parseIsoDate("2024-03-31"));
        form.showButton.doClick();
        assertEquals(2, form.panel.table.getRowCount());
        assertEquals(2.0, form.panel.table.getValueAt(0, 6));
        assertEquals(1.5, form.panel.table.getValueAt(1, 6));
        form.dispose();
    }
}
