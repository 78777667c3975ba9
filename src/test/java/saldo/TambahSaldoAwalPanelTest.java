/*
 * Checks the add dialog of TambahSaldoAwalPanel. The code and name fields are filled on the EDT
 * first, so the test can see that setupDialog clears them. The dialog is then opened with
 * invokeLater and the test polls until it shows. The assertions run on the EDT while the dialog is
 * up, checking the title, the mode, the formatted balance and the start date. The hutang flag must
 * follow the title given to the constructor.
 */
package saldo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import org.junit.Test;
import util.ReportUtil;
import utils.FormatUtils;

/** "Tambah saldo awal": the dialog opens in add mode with the account's balance. */
public class TambahSaldoAwalPanelTest {

    @Test
    public void setupDialogOpensInAddModeWithTheAccountBalance() throws Exception {
        // The spaced amount "1 500 000" must come back as the same text as formatting "1500000",
        // so setupDialog has to drop the spaces before formatting.
        TambahSaldoAwalPanel panel = new TambahSaldoAwalPanel(new Akun("1 500 000"), "Saldo Awal Hutang");
        SwingUtilities.invokeAndWait(() -> {
            // Filled only so the later empty-string checks prove that setupDialog clears them.
            panel.txtKode.setText("SA001");
            panel.txtNama.setText("lama");
        });
        // The dialog is modal, so it is opened from a later event.
        SwingUtilities.invokeLater(panel::setupDialog);
        // Polls up to 100 times 30 ms, about three seconds, because a modal dialog only appears
        // once its event has run.
        for (int i = 0; i < 100 && !panel.dialog.isShowing(); i++) {
            Thread.sleep(30);
        }
        // Runs inside the modal dialog's own event loop, so the fields can be read while it is
        // still showing.
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(panel.dialog.isShowing());
            assertEquals("Tambah saldo awal", panel.dialog.getTitle());
            assertEquals("tambah", panel.mode);
            assertEquals("", panel.txtKode.getText());
            assertEquals("", panel.txtNama.getText());
            assertEquals(FormatUtils.formatCurrency("1500000"), panel.txtSaldo.getText());
            // Both dates go through formatDate, so only the formatted day has to match, not the
            // time of day.
            assertEquals(ReportUtil.formatDate(ReportUtil.monthBegin(2)), ReportUtil.formatDate(panel.tglMulai.getDate()));
            assertTrue(panel.isSaldoAwalHutang());
            // Disposing releases the modal loop, so the invokeLater'd setupDialog call can return.
            panel.dialog.dispose();
        });
        // A "Saldo Awal Piutang" title must clear the flag; no dialog has to open for this check.
        assertFalse(new TambahSaldoAwalPanel(new Akun("0"), "Saldo Awal Piutang").isSaldoAwalHutang());
    }
}
