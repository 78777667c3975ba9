/*
 * Relays every action event to PengaturanPanel.access$1500 with the stored panel, a different
 * handler from the one PengaturanPanelActionListener calls.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanPanelActionListener2
        implements ActionListener {
    private PengaturanPanel outer;

    PengaturanPanelActionListener2(PengaturanPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPanel.access$1500(outer,
                event);
    }
}
