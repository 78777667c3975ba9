/*
 * Builds a panel with two buttons, each registering a listener that holds this panel. The two
 * static handlers take the panel and the event but have empty bodies.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the FirstActionListener and SecondActionListener buttons.
 */
final class ActionOwner extends JPanel {

    final JButton firstButton = new JButton();
    final JButton secondButton = new JButton();

    ActionOwner() {
        initComponents();
    }

    private void initComponents() {
        firstButton.addActionListener(new FirstActionListener(this));
        secondButton.addActionListener(new SecondActionListener(this));
        add(firstButton);
        add(secondButton);
    }

    /**
     * Static, so the caller passes the panel in explicitly.
     */
    static void handleFirstAction(ActionOwner owner, ActionEvent event) {
        // Does nothing.
    }

    static void handleSecondAction(ActionOwner owner, ActionEvent event) {
        // Does nothing.
    }
}
