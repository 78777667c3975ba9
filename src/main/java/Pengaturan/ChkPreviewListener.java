/*
 * Passes each action event from this check box straight to
 * PengaturanPrinter.chkPreviewActionPerformed, together with the printer settings panel stored at
 * construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Tampilkan preview nota sebelum cetak" check box.
 */
final class ChkPreviewListener implements ActionListener {
    private final PengaturanPrinter panel;

    ChkPreviewListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPrinter.chkPreviewActionPerformed(panel, event);
    }
}
