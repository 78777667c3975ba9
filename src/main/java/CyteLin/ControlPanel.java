/*
 * Builds a panel with one button whose action listener is an ActionForwarder given this panel as
 * owner.
 */
package CyteLin;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ActionForwarder button.
 */
final class ControlPanel extends JPanel {

    final JButton button = new JButton();

    ControlPanel() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionForwarder(this));
        add(button);
    }

    /**
     * Static, so a caller passes the owning panel and the event explicitly.
     */
    static void access$200(ControlPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
