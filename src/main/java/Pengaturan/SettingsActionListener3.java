/*
 * Passes each action event it receives, unchanged, to the settings frame's onAction3; the sibling
 * listeners target onAction1 and onAction2.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener3 implements ActionListener {

    private SettingsFrame frame;

    SettingsActionListener3(SettingsFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Runs on whatever thread fires the event.
        frame.onAction3(e);
    }
    
}
