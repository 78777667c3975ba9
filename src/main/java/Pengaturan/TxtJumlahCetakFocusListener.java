package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Leaving "Jumlah Cetak" empty or at 0 sets it to 1.
 */
final class TxtJumlahCetakFocusListener extends FocusAdapter {
    private final PengaturanPrinter panel;

    TxtJumlahCetakFocusListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void focusLost(FocusEvent event) {
        PengaturanPrinter.txtJumlahCetakFocusLost(panel, event);
    }
}
