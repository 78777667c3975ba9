/*
 * Passes each action event from the save button straight to
 * PengaturanPrinter.btnSimpanActionPerformed, together with the printer settings panel stored when
 * this listener was built.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Simpan": writes Printer.ini and the running printer settings.
 */
final class BtnSimpanListener implements ActionListener {
    private final PengaturanPrinter panel;

    BtnSimpanListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPrinter.btnSimpanActionPerformed(panel, event);
    }
}
