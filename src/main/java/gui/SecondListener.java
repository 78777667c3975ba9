/*
 * Passes each action event on to the Host supplied when this listener was created.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondListener
implements ActionListener {
    private Host host;

    SecondListener(Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Handling is left to the static Host.access$1700, which gets the same stored host.
        Host.access$1700(this.host, event);
    }
}
