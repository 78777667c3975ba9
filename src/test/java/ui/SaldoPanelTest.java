/*
 * Enters a supplier's opening debt through SaldoPanel under user hlo-saldo. The setup seeds an
 * autoKode row with SAH0000 and one supplier, SUP1. fill builds the panel on the EDT, takes an
 * auto code and fills the dates, invoice, amount and note. Simpan is then clicked. With
 * License.unlocked the saved row is read back from pSaldoAwalHutang; without it nothing is stored
 * and the dialog stays open. Rows for the user are deleted before and after the class.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Pengaturan.License;
import apotek.DialogAnswerer;
import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.Statement;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The opening debt of a supplier entered in SaldoPanel: its "auto" code and "Simpan". */
public class SaldoPanelTest {

    private static final String USER = "hlo-saldo";

    @BeforeClass
    public static void setUp() throws Exception {
        DialogAnswerer.connect();
        // DatabaseHelper.userId is static, so this user holds for every test in the class.
        DatabaseHelper.userId = USER;
        clean();
        sql("INSERT INTO autoKode (id, SaldoAwalHutang, user_id) VALUES ('1', 'SAH0000', '" + USER + "')");
        sql("INSERT INTO dSuplier (kode, nama, user_id) VALUES ('SUP1', 'PT Sehat', '" + USER + "')");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // License.unlocked is static, so it is reset for the test classes that run later.
        License.unlocked = false;
        DialogAnswerer.closeWindows();
        clean();
    }

    private static void clean() throws Exception {
        for (String table : new String[] {"autoKode", "dSuplier", "pSaldoAwalHutang"}) {
            sql("DELETE FROM " + table + " WHERE user_id = '" + USER + "'");
        }
    }

    private static void sql(String query) throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            st.execute(query);
        }
    }

    private static SaldoPanel fill(String faktur) throws Exception {
        SaldoPanel[] panel = new SaldoPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new SaldoPanel();
            // The auto button fills kodeSaldoField2 from the seeded autoKode row.
            panel[0].kodeSaldoAutoButton2.doClick();
            panel[0].tanggalPicker.setDate(util.ReportUtil.parseIsoDate("2025-01-15"));
            panel[0].jatuhTempoPicker.setDate(util.ReportUtil.parseIsoDate("2025-01-15"));
            // Each test uses its own invoice number, so the tests cannot see each other's rows.
            panel[0].fakturField.setText(faktur);
            // Typed with an "Rp " prefix; the stored total "250000" shows the prefix is dropped on
            // save.
            panel[0].jumlahField.setText("Rp 250000");
            panel[0].keteranganArea.setText("utang lama");
        });
        return panel[0];
    }

    @Test
    public void simpanStoresTheOpeningDebtUnderANewCode() throws Exception {
        License.unlocked = true;
        SaldoPanel panel = fill("F-LAMA-1");
        String kode = panel.kodeSaldoField2.getText();
        // The seeded prefix followed by the next number.
        assertTrue(kode, kode.matches("SAH000[12]"));
        // Clicked on the EDT, like every other use of the panel.
        SwingUtilities.invokeAndWait(() -> panel.simpanButton.doClick());

        // The row is looked up by the generated code, with the columns returned in the order
        // listed.
        String[] row = DatabaseHelper.getRowData("pSaldoAwalHutang", "kode",
                new String[] {"tanggal", "faktur", "jatuh_tempo", "nama", "total", "keterangan"}, kode);
        assertEquals("2025-01-15", row[0]);
        assertEquals("2025-01-15", row[2]);
        assertEquals("F-LAMA-1", row[1]);
        // Seeded as "PT Sehat" but stored as "Pt Sehat", so the name's case is changed word by
        // word on save.
        assertEquals("Pt Sehat", row[3]);
        assertEquals("250000", row[4]);
        assertEquals("utang lama", row[5]);
    }

    @Test
    public void withoutALicenceNothingIsStored() throws Exception {
        License.unlocked = false;
        SaldoPanel panel = fill("F-LAMA-2");
        SwingUtilities.invokeAndWait(() -> panel.simpanButton.doClick());
        // Checked by invoice number, since no row means there is no code to look up.
        assertFalse(DatabaseHelper.checkExistId("pSaldoAwalHutang", "faktur", "F-LAMA-2"));
        // dialogPanel is still displayable, so the refused save left it open.
        assertTrue(panel.dialogPanel.isDisplayable());
    }
}
