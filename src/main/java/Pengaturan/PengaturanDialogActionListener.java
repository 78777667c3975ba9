/*
 * Relays every action event it receives to PengaturanDialog.access$4300, together with the dialog
 * instance given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanDialogActionListener
        implements ActionListener {
    /**
     * The dialog that receives the relayed events; only the constructor assigns it.
     */
    private PengaturanDialog outer;

    PengaturanDialogActionListener(PengaturanDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PengaturanDialog.access$4300(outer,
                event);
    }
}
