/*
 * Action listener that hands every event to handleAction5200 on the FrameUtama it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameUtamaListener5200 implements ActionListener {

    private FrameUtama frmutama5200;

    FrameUtamaListener5200(FrameUtama ref) {
        frmutama5200 = ref;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // No filtering here, so the frame decides what each event means.
        frmutama5200.handleAction5200(e);
    }
}
