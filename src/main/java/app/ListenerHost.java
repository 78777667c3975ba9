/*
 * Panel with one button whose ForwardingActionListener is constructed with this panel.
 * handleAction accepts the event but has an empty body, so a click changes nothing here.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ForwardingActionListener button.
 */
final class ListenerHost extends JPanel {

    final JButton button = new JButton();

    ListenerHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ForwardingActionListener(this));
        add(button);
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
