/*
 * Sends each click of ActionHost's clickButton, where initComponents registers this listener, on
 * to the host's clickAction, with the same event.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHostHandler
        implements ActionListener {
    private ActionHost host;

    ActionHostHandler(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.host.clickAction(event);
    }
}
