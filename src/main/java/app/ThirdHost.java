/*
 * Panel with one button whose ThirdListener is built with this panel as its owner. The static
 * access method takes the panel and an event but does nothing.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ThirdListener button.
 */
final class ThirdHost extends JPanel {

    final JButton button = new JButton();

    ThirdHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ThirdListener(this));
        add(button);
    }

    static void access$700(ThirdHost host, ActionEvent event) {
        // Does nothing.
    }
}
