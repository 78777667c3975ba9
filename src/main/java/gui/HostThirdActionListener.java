/*
 * One of four Host forwarders, each tying an action source to a single Host handler; this one
 * calls handleThirdAction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostThirdActionListener implements ActionListener {

    private Host host;

    HostThirdActionListener(Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        host.handleThirdAction(e);
    }
}
