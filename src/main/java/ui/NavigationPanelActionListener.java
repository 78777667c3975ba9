/*
 * Forwards every AWT action event it receives, unchanged, to the NavigationPanel given at
 * construction by calling that panel's handleAction method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NavigationPanelActionListener
        implements ActionListener {
    private NavigationPanel owner;

    NavigationPanelActionListener(NavigationPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleAction(event);
    }
}
