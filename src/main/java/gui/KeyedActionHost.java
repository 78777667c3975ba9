/*
 * Builds a panel holding one button whose listener, KeyedActionListener, is created with this
 * panel. access$200 is an instance method that receives the action event.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the KeyedActionListener button.
 */
final class KeyedActionHost extends JPanel {

    private final JButton actionButton = new JButton();

    KeyedActionHost() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new KeyedActionListener(this));
        add(actionButton);
    }

    void access$200(ActionEvent event) {
        // Does nothing.
    }
}
