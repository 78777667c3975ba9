/*
 * Relays each action event to the owning MainWindow's save handler, passing the event object
 * through unchanged.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class    SaveListener    implements ActionListener {
    private MainWindow owner;

    SaveListener(MainWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.saveButton_actionPerformed(ae);
    }
}
