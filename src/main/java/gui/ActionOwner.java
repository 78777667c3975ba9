/*
 * Builds a panel with two buttons, wiring ActionForwarder to the first and ActionOwnerForwarder to
 * the second, each created with this panel. ActionOwnerForwarder hands its events to action, and
 * onAction is the panel's other handler.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionForwarder and ActionOwnerForwarder buttons.
 */
final class ActionOwner extends JPanel {

    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();

    ActionOwner() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new ActionForwarder(this));
        add(firstButton);
        secondButton.addActionListener(new ActionOwnerForwarder(this));
        add(secondButton);
    }

    void onAction(ActionEvent event) {
        // Does nothing.
    }

    void action(ActionEvent event) {
        // Does nothing.
    }
}
