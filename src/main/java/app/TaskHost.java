/*
 * Panel with one button whose SecondaryActionListener is built with this panel. onAction receives
 * the event but has an empty body.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the SecondaryActionListener button.
 */
final class TaskHost extends JPanel {

    final JButton button = new JButton();

    TaskHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new SecondaryActionListener(this));
        add(button);
    }

    void onAction(ActionEvent event) {
        // Does nothing.
    }
}
