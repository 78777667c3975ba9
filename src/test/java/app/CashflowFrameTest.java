/*
 * Books an income through the main window's Cashflow list. A fresh H14Fixture for each test
 * provides the environment; the test opens the add dialog, fills the form on the event thread and
 * saves. It waits for the dialog to close, then reads the tCashFlow row by its invoice CLW-T1.
 */
package app;

import static finance.H14Fixture.dialog;
import static finance.H14Fixture.onEdt;
import static finance.H14Fixture.value;
import static org.junit.Assert.assertEquals;

import database.DatabaseHelper;
import finance.H14Fixture;
import java.util.Date;
import javax.swing.JDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A cash flow entry made from the main window's Cashflow list. */
public class CashflowFrameTest {

    private H14Fixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new H14Fixture();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    @Test
    public void anIncomeIsBookedUnderItsCashType() throws Exception {
        // The category must exist first so the category box can offer Modal.
        DatabaseHelper.insertData("comboKategoriPemasukan", new String[]{"KTG0001", "Modal"});
        H14Fixture.mainWindow("Cashflow");
        H14Fixture.pressOpen();
        JDialog shown = dialog("Tambah Cashflow");
        CashflowFrame form = MainMenuFrame.cashflowFrame;
        // onEdt returns a value, so the block ends with null.
        onEdt(() -> {
            form.typeCombo.setSelectedItem("Pemasukan");
            form.categoryBox.setSelectedItem("Modal");
            form.dateChooser.setDate(new Date());
            form.fakturField.setText("CLW-T1");
            form.descriptionField.setText("setoran modal");
            form.totalField.setText("300000");
            form.save();
            return null;
        });
        // The row is read only after the dialog closes following the save.
        H14Fixture.waitFor(() -> !shown.isShowing());
        assertEquals("Pemasukan", value("tCashFlow", "jenis", "CLW-T1"));
        assertEquals("Modal", value("tCashFlow", "kategori", "CLW-T1"));
        assertEquals("300000", value("tCashFlow", "pemasukan", "CLW-T1"));
        // An income leaves the spending column at "0".
        assertEquals("0", value("tCashFlow", "pengeluaran", "CLW-T1"));
    }
}
