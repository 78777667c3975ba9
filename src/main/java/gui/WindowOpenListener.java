/*
 * Relays the window-opened event to the owning DialogWindow's onWindowOpen method; other window
 * events keep WindowAdapter's empty defaults.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenListener extends WindowAdapter {

    private DialogWindow owner;
    
    WindowOpenListener(DialogWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        owner.onWindowOpen(event);
    }
}
