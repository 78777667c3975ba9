/*
 * Passes each action event from this check box straight to
 * PengaturanPrinter.chkPilihPrinterActionPerformed, together with the printer settings panel
 * stored when this listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Tampilkan pilihan printer saat cetak" check box.
 */
final class ChkPilihPrinterListener implements ActionListener {
    private final PengaturanPrinter panel;

    ChkPilihPrinterListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPrinter.chkPilihPrinterActionPerformed(panel, event);
    }
}
