package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Choosing a printer warns when the application does not support it.
 */
final class CmbPrinterListener implements ActionListener {
    private final PengaturanPrinter panel;

    CmbPrinterListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPrinter.checkPrinter(panel, String.valueOf(panel.cmbPrinter.getSelectedItem()));
    }
}
