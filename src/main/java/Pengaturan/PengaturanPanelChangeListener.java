/*
 * Relays every change event to PengaturanPanel.access$700 with the panel given at construction, so
 * that panel handles each state change.
 */
package Pengaturan;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class PengaturanPanelChangeListener
        implements ChangeListener {
    private PengaturanPanel outer;

    PengaturanPanelChangeListener(PengaturanPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        PengaturanPanel.access$700(outer,
                event);
    }
}
