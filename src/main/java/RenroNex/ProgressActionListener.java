/*
 * Relays each action event to its owning ProgressWindow by passing the window and the event to
 * ProgressWindow.access$000.
 */
package RenroNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProgressActionListener implements ActionListener
{
    private ProgressWindow owner;
    
    ProgressActionListener(final ProgressWindow owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        ProgressWindow.access$000(this.owner, actionEvent);
    }
}
