/*
 * Forwards every action event to the ControlPanel given at construction, handing the event
 * unchanged to ControlPanel.access$200.
 */
package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener {
    private ControlPanel owner;

    ActionForwarder(final ControlPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        ControlPanel.access$200(this.owner, e);
    }
}
