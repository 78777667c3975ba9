/*
 * Forwards each mouse click to the peer's handleClick with the event unchanged; other mouse events
 * do nothing.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PeerClickAdapter extends MouseAdapter {
    private Peer peer;

    PeerClickAdapter(Peer peer) {
        this.peer = peer;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        peer.handleClick(e);
    }
}
