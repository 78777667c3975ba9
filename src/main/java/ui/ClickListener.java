/*
 * Turns AWT mouse clicks into Host calls by passing each click event unchanged to the host's
 * linkClicked method.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener
        extends MouseAdapter {
    private Host host;

    ClickListener(Host host) {
        this.host = host;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        this.host.linkClicked(event);
    }
}
