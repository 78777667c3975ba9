/*
 * Relays every action event it receives to PengaturanPanel.access$900, together with the panel
 * supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanPanelActionListener
        implements ActionListener {
    /**
     * The target panel; only the constructor assigns it.
     */
    private PengaturanPanel outer;

    PengaturanPanelActionListener(PengaturanPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanPanel.access$900(outer,
                event);
    }
}
