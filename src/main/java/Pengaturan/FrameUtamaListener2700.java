/*
 * Action listener that hands every event to handleAction2700 on the FrameUtama it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameUtamaListener2700 implements ActionListener {

    private FrameUtama frmutama2700;

    FrameUtamaListener2700(FrameUtama ref) {
        frmutama2700 = ref;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // No filtering here, so the frame decides what each event means.
        frmutama2700.handleAction2700(e);
    }
}
