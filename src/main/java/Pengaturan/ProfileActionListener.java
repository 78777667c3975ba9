/*
 * Passes each action event it receives, unchanged, to the profile frame's onProfileAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProfileActionListener implements ActionListener {

    /**
     * Assigned only in the constructor; the event carries no frame reference.
     */
    private ProfileFrame frame;

    ProfileActionListener(ProfileFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.onProfileAction(e);
    }
    
}
