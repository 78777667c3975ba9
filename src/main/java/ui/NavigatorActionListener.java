/*
 * Routes each action event to the static Navigator.handleAction, along with the navigator stored
 * at construction, which is never reassigned afterwards.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NavigatorActionListener implements ActionListener {

    private Navigator                              navigator;

    NavigatorActionListener(Navigator aNavigator) {
        navigator = aNavigator;
    }

    @Override
    public final void actionPerformed(ActionEvent aActionEvent) {
        Navigator.handleAction(navigator, aActionEvent);
    }

}
