/*
 * Passes each action event it receives, unchanged, to the theme frame's onThemeAction handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThemeActionListener implements ActionListener {

    /**
     * Assigned only in the constructor; the event carries no frame reference.
     */
    private ThemeFrame frame;

    ThemeActionListener(ThemeFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        frame.onThemeAction(e);
    }
    
}
