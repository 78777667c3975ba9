/*
 * Checks that the account balance panel's detail view is filled from a saved account row and locks
 * the row's identifying fields. The class setup signs in as user h21b-1 and creates a private
 * h21b_akun table with one row. The single test selects that row by code and name, then calls
 * showDetail on the event thread and reads every field back. The class teardown drops the table,
 * so nothing is left for other classes.
 */
package accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import database.DatabaseHelper;
import database.TestServer;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import util.ReportUtil;
import utils.FormatUtils;

/** The opening-balance detail: the selected row fills the dialog with its identifying fields locked. */
public class AccountBalancePanelTest {

    @BeforeClass
    public static void connect() throws Exception {
        TestServer.connect();
        // The inserted row carries this same user id in its last column.
        DatabaseHelper.userId = "h21b-1";
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // Every column is VARCHAR, so dates and amounts are stored as text and the panel must
            // parse or format them itself.
            st.executeUpdate("CREATE TABLE IF NOT EXISTS h21b_akun (kode VARCHAR(20), nama VARCHAR(50), tanggal VARCHAR(20),"
                    + " tanggal_akhir VARCHAR(20), jenis VARCHAR(50), saldo_awal VARCHAR(20), saldo_akhir VARCHAR(20), user_id VARCHAR(50))");
            st.executeUpdate("INSERT INTO h21b_akun VALUES ('SA9','Bank','2024-01-01','2024-12-31','Saldo Awal Hutang','2500000','100','h21b-1')");
        }
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        try (Connection conn = DatabaseHelper.getConnection(); Statement st = conn.createStatement()) {
            // IF EXISTS keeps teardown from failing when setup stopped before the table was made.
            st.executeUpdate("DROP TABLE IF EXISTS h21b_akun");
        }
    }

    @Test
    public void showDetailFillsAndLocksTheRow() throws Exception {
        // The panel is built and read on the event thread; invokeAndWait rethrows a failed
        // assertion wrapped in InvocationTargetException, so the test still fails.
        SwingUtilities.invokeAndWait(() -> {
            AccountBalancePanel panel = new AccountBalancePanel("h21b_akun");
            // Only code and name are given as the selection; the dates, kind and amounts asserted
            // below can only come from the stored SA9 row.
            TableSelection.selectedRow = Arrays.asList("SA9", "Bank");
            panel.showDetail();
            assertEquals("SA9", panel.kodeField.getText());
            assertEquals("Bank", panel.namaField.getText());
            assertEquals(ReportUtil.parseIsoDate("2024-01-01"), panel.tanggalChooser.getDate());
            assertEquals(ReportUtil.parseIsoDate("2024-12-31"), panel.tanggalAkhirChooser.getDate());
            assertEquals("Saldo Awal Hutang", panel.jenisCombo.getSelectedItem());
            // The opening balance is shown formatted as currency, while the closing balance "100"
            // is expected exactly as stored.
            assertEquals(FormatUtils.formatCurrency("2500000"), panel.saldoAwalField.getText());
            assertEquals("100", panel.saldoAkhirField.getText());
            // Code, its picker button and name are disabled so the row's identity cannot be
            // edited, while the opening amount stays editable.
            assertFalse(panel.kodeField.isEnabled());
            assertFalse(panel.kodeButton.isEnabled());
            assertFalse(panel.namaField.isEnabled());
            assertTrue(panel.saldoAwalField.isEnabled());
        });
    }
}
