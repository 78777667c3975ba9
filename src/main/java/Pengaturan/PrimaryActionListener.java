/*
 * Relays each action event to the PengaturanFrame given at construction, through that class's
 * static mainCheckBoxActionPerformed.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionListener
        implements ActionListener {

    /**
     * The frame is stored without a check and later handed to every event as is.
     */
    PrimaryActionListener(PengaturanFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanFrame.mainCheckBoxActionPerformed(outer, event);
    }

    private PengaturanFrame outer;
}
