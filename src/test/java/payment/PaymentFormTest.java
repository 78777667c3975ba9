/*
 * Each test seeds one unpaid debt, PBL-T1 for 100000, opens the main window on its Hutang list and
 * pays through the "Bayar hutang" dialog with the pay helper. Afterwards it reads the stored
 * columns back with value(). The fixture made in setUp is closed after every test.
 */
package payment;

import static finance.H14Fixture.dialog;
import static finance.H14Fixture.onEdt;
import static finance.H14Fixture.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import database.DatabaseHelper;
import finance.H14Fixture;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import util.ReportUtil;

/** Paying a debt: the payment is recorded against the invoice's remainder. */
public class PaymentFormTest {

    /**
     * Computed once when the class loads, so every seeded row is dated the day the tests run.
     */
    private static final String TODAY = ReportUtil.formatDateIso(new java.util.Date());

    private H14Fixture fixture;
    private app.MainMenuFrame main;

    @Before
    public void setUp() throws Exception {
        fixture = new H14Fixture();
        // Columns as the assertions read them: 100000 owed, 0 paid, 100000 remaining, status Belum
        // Lunas.
        DatabaseHelper.insertData("tHutang", new String[]{"PBL-T1", TODAY, "10:00:00", "PT Obat",
            "2024-06-02", "100000", "0", "100000", "Belum Lunas", "admin"});
        main = H14Fixture.mainWindow("Hutang");
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /**
     * Opens the payment of the Hutang list: by a double click on the debt, or (faktur null) by the
     * open button, and pays the amount.
     */
    private void pay(String faktur, String amount) throws Exception {
        // Double-clicking picks the named row. With a null faktur, the helper relies on whatever
        // row the open button acts on.
        if (faktur != null) {
            H14Fixture.doubleClick(faktur);
        } else {
            H14Fixture.pressOpen();
        }
        JDialog shown = dialog("Bayar hutang");
        Container panel = shown.getContentPane();
        // The fields and buttons are found by their position in the content pane. A change in the
        // dialog's component order breaks these casts.
        JTextField input = (JTextField) panel.getComponent(5);
        JTextField remaining = (JTextField) panel.getComponent(7);
        // Swing components are set and clicked on the event thread; onEdt returns a value, hence
        // the null.
        onEdt(() -> {
            input.setText(amount);
            ((JButton) panel.getComponent(8)).doClick();
            return null;
        });
        // A remainder beginning with a minus sign is read as an amount above the debt. The helper
        // then presses the button at index 9 so the dialog closes.
        if (remaining.getText().startsWith("-")) {
            onEdt(() -> { ((JButton) panel.getComponent(9)).doClick(); return null; });
        }
        // Blocks until the dialog is hidden, so the assertions read the database only after the
        // payment has been handled.
        H14Fixture.waitFor(() -> !shown.isShowing());
    }

    @Test
    public void paymentsAreBookedAgainstTheRemainderUntilPaidOff() throws Exception {
        // A second debt lets the test check that paying PBL-T1 leaves other invoices alone.
        DatabaseHelper.insertData("tHutang", new String[]{"PBL-T0", TODAY, "09:00:00", "PT Obat",
            "2024-06-02", "70000", "0", "70000", "Belum Lunas", "admin"});
        H14Fixture.list(main, "Hutang");
        // 100000 - 40000 leaves 60000, so the status stays Belum Lunas, and a 40000 row of type
        // Hutang is written to tHutangPiutang.
        pay("PBL-T1", "40000");
        assertEquals("40000", value("tHutang", "telah_dibayar", "PBL-T1"));
        assertEquals("60000", value("tHutang", "Sisa", "PBL-T1"));
        assertEquals("Belum Lunas", value("tHutang", "status", "PBL-T1"));
        assertEquals("40000", value("tHutangPiutang", "total", "PBL-T1"));
        assertEquals("Hutang", value("tHutangPiutang", "jenis", "PBL-T1"));

        // The second payment brings the paid total to 40000 + 60000 = 100000 and the remainder to
        // 0, which flips the status to Lunas.
        pay("PBL-T1", "60000");
        assertEquals("100000", value("tHutang", "telah_dibayar", "PBL-T1"));
        assertEquals("0", value("tHutang", "Sisa", "PBL-T1"));
        assertEquals("Lunas", value("tHutang", "status", "PBL-T1"));
        assertEquals("70000", value("tHutang", "Sisa", "PBL-T0"));
    }

    @Test
    public void aDebtPaidOffMakesItsPurchaseLunas() throws Exception {
        // A credit purchase with the same faktur as the debt, still Belum Lunas.
        DatabaseHelper.insertData("tPembelian", new String[]{"PBL-T1", TODAY, "10:00:00", "PT Obat", "Kredit",
            "Belum Lunas", "0", "100000", "admin"});
        pay("PBL-T1", "100000");
        assertEquals("Lunas", value("tPembelian", "status", "PBL-T1"));
    }

    @Test
    public void aPaymentLargerThanTheRemainderIsWarnedAndNotRecorded() throws Exception {
        // 150000 exceeds the remainder of 100000. The warning shows that remainder with a grouping
        // separator.
        pay(null, "150000");
        assertTrue(fixture.messages.stream().anyMatch(
                m -> m.startsWith("Nominal bayar lebih besar dari sisa 100,000")));
        assertEquals("0", value("tHutang", "telah_dibayar", "PBL-T1"));
        assertEquals("100000", value("tHutang", "Sisa", "PBL-T1"));
        // An empty string means no payment row was written for the invoice.
        assertEquals("", value("tHutangPiutang", "total", "PBL-T1"));
    }
}
