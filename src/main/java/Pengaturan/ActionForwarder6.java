/*
 * Relays each action event from the control it is attached to into MainFrame.access$2800, along
 * with the frame given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder6
implements ActionListener {
    private MainFrame frame;

    ActionForwarder6(MainFrame mainFrame) {
        this.frame = mainFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands the event to the owning frame's handler
        MainFrame.access$2800(this.frame, actionEvent);
    }
}
