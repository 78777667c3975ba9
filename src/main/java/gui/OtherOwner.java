/*
 * Panel whose single button sends each action through ActionHandler to the static handleAction
 * hook, with this panel as the owner argument; the hook's body is empty.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionHandler button.
 */
final class OtherOwner extends JPanel {

    private final JButton actionButton = new JButton();

    OtherOwner() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new ActionHandler(this));
        add(actionButton);
    }

    static void handleAction(OtherOwner owner, ActionEvent event) {
        // Does nothing.
    }
}
