/*
 * Builds a panel holding one button whose listener, OnFirstActionListener, is created with this
 * panel. onFirstAction is an instance method that takes only the action event.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the OnFirstActionListener button.
 */
final class FirstOwner extends JPanel {

    private final JButton actionButton = new JButton();

    FirstOwner() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new OnFirstActionListener(this));
        add(actionButton);
    }

    void onFirstAction(ActionEvent event) {
        // Does nothing.
    }
}
