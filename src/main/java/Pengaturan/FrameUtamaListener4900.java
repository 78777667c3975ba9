/*
 * Action listener that hands every event to handleAction4900 on the FrameUtama it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameUtamaListener4900 implements ActionListener {

    private FrameUtama frmutama4900;

    FrameUtamaListener4900(FrameUtama ref) {
        frmutama4900 = ref;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // No filtering here, so the frame decides what each event means.
        frmutama4900.handleAction4900(e);
    }
}
