/*
 * Builds a panel with one button whose action listener is an ActionForwarder holding this panel.
 */
package LorraVik;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel whose events its listener forwards to handleAction (ActionForwarder).
 */
final class EventHost extends JPanel {

    /**
     * Private, so only this class wires or reaches the button.
     */
    private final JButton button = new JButton();

    EventHost() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new ActionForwarder(this));
        add(button);
    }

    void handleAction(ActionEvent event) {
    }
}
