package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ReportUtilTest {

    @Test
    public void transactionCodeTakesThePrefixOfTheOpenForm() {
        Session.activeMenu = "Retur Penjualan";
        assertTrue(ReportUtil.transactionCode().matches("RTJ\\d{6}-\\d{6}"));
        Session.activeMenu = "Laporan";
        assertTrue(ReportUtil.transactionCode().matches("\\d{6}-\\d{6}"));
    }

    @Test(timeout = 20000)
    public void dialogIsRefusedAndLicenceOptionsShownWhileNoLicenceIsStored() throws Exception {
        boolean[] optionsShown = { false };
        Thread closer = new Thread(() -> {
            while (!optionsShown[0]) {
                try {
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            if (w.isShowing() && w instanceof JDialog
                                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                                optionsShown[0] = true;
                                w.dispose();
                            }
                        }
                    });
                    Thread.sleep(100);
                } catch (Exception e) {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();

        JDialog dialog = ReportUtil.createDialog(new JPanel(), "Data Obat", "add");

        closer.join(5000);
        assertTrue(optionsShown[0]);
        assertFalse(dialog.isVisible());
    }
}
