/*
 * Relays each action event from the control it is attached to into MainFrame.access$3200, along
 * with the frame given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder7
implements ActionListener {
    private MainFrame frame;

    ActionForwarder7(MainFrame mainFrame) {
        this.frame = mainFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands the event to the owning frame's handler
        MainFrame.access$3200(this.frame, actionEvent);
    }
}
