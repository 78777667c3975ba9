/*
 * Passes each action event it receives, unchanged, to the settings frame's onAction1; the sibling
 * listeners target onAction2 and onAction3.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener1 implements ActionListener {

    private SettingsFrame frame;

    SettingsActionListener1(SettingsFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Runs on whatever thread fires the event.
        frame.onAction1(e);
    }
    
}
