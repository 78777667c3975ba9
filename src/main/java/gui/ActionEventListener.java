/*
 * Relays each AWT action event unchanged to the owning MainWindow's onPerformActionEvent method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionEventListener implements ActionListener {

    /**
     * Set once at construction and not reassigned in this class.
     */
    private MainWindow owner;
    
    ActionEventListener(MainWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.onPerformActionEvent(event);
    }
}
