/*
 * Forwards each action event, together with the frame given at construction, to the static
 * SettingsFrame.handleActionPerformed.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameActionListener
implements ActionListener {
    private SettingsFrame outer;

    FrameActionListener(SettingsFrame settingsFrame) {
        this.outer = settingsFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the stored frame is passed explicitly.
        SettingsFrame.handleActionPerformed(this.outer, event);
    }
}
