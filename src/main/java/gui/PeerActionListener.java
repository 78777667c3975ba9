/*
 * Routes every action event to PeerWindow's static handler, together with the window supplied when
 * created.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PeerActionListener implements ActionListener {
    private PeerWindow owner;

    PeerActionListener(PeerWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PeerWindow.handleAction(owner, event);
    }
}
