/*
 * Routes each action event it receives, together with the frame given at construction, to a static
 * MainFrame method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder4
implements ActionListener {
    /**
     * Assigned only in the constructor and never changed afterwards.
     */
    private MainFrame frame;

    ActionForwarder4(MainFrame mainFrame) {
        this.frame = mainFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands the event to the owning frame's handler
        MainFrame.access$6000(this.frame, actionEvent);
    }
}
