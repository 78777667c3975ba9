/*
 * Relays each action event to the Host it was built with, adding no logic of its own.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstListener
implements ActionListener {
    private Host host;

    FirstListener(Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // All handling is left to the static Host.access$2100, which gets this listener's host.
        Host.access$2100(this.host, event);
    }
}
