/*
 * Relays each focus-lost event to the PengaturanFrame it was built with, through a static call on
 * that frame class.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostAdapter
        extends FocusAdapter {

    FocusLostAdapter(PengaturanFrame outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void focusLost(FocusEvent event) {
        PengaturanFrame.access$600(outer, event);
    }

    private PengaturanFrame outer;
}
