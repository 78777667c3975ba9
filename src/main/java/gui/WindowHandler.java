/*
 * Relays only the window-opened event, with the stored owner, to the static
 * OtherOuter.handleWindowOpened; other window events keep WindowAdapter's empty handlers.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowHandler extends WindowAdapter {
    private OtherOuter owner;

    WindowHandler(OtherOuter owner) {
        this.owner = owner;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        OtherOuter.handleWindowOpened(owner, event);
    }
}
