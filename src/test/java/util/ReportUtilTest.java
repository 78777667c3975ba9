/*
 * transactionCode builds a code whose prefix follows Session.activeMenu. createDialog shows a
 * message instead of the dialog while no licence is stored.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.junit.Test;
import report.DialogWatcher;

public class ReportUtilTest {

    @Test
    public void transactionCodeTakesThePrefixOfTheOpenForm() {
        Session.activeMenu = "Retur Penjualan";
        // "Retur Penjualan" gives the RTJ prefix followed by two six-digit groups.
        assertTrue(ReportUtil.transactionCode().matches("RTJ\\d{6}-\\d{6}"));
        Session.activeMenu = "Laporan";
        // A menu with no prefix gives only the digit groups.
        assertTrue(ReportUtil.transactionCode().matches("\\d{6}-\\d{6}"));
    }

    @Test(timeout = 20000)
    public void dialogIsRefusedAndLicenceOptionsShownWhileNoLicenceIsStored() throws Exception {
        // The watcher answers each dialog it sees without acting on it.
        DialogWatcher watcher = new DialogWatcher(shown -> { }, true);

        JDialog dialog = ReportUtil.createDialog(new JPanel(), "Data Obat", "add");

        // finish is called before the checks, so every dialog shown is recorded in seen.
        watcher.finish();
        assertTrue(watcher.seen.stream().anyMatch(seen -> seen.startsWith("message:")));
        // The requested dialog must not have been made visible.
        assertFalse(dialog.isVisible());
    }
}
