/*
 * Action listener that hands every event to handleAction500 on the FrameDialog it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameDialogListener500 implements ActionListener {

    private FrameDialog frmdiag500;

    FrameDialogListener500(FrameDialog ref) {
        frmdiag500 = ref;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // No filtering here, so the dialog decides what each event means.
        frmdiag500.handleAction500(e);
    }
}
