package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the host's clickAction method.
 */
final class ActionHandler
        implements ActionListener {
    private ActionHost host;

    ActionHandler(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.host.clickAction(event);
    }
}
