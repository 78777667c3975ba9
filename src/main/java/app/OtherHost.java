/*
 * Panel with one button whose SecondListener is built with this panel as its owner. The static
 * access method takes the panel and an event but does nothing.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the SecondListener button.
 */
final class OtherHost extends JPanel {

    final JButton button = new JButton();

    OtherHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new SecondListener(this));
        add(button);
    }

    static void access$2100(OtherHost host, ActionEvent event) {
        // Does nothing.
    }
}
