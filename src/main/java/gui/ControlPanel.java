/*
 * Builds a panel with one button. A ControlPanelForwarder passes each of its action events,
 * unchanged, to the static access$5000 together with this panel.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the ControlPanelForwarder button.
 */
final class ControlPanel extends JPanel {

    private final JButton actionButton = new JButton();

    ControlPanel() {
        initComponents();
    }

    private void initComponents() {
        actionButton.addActionListener(new ControlPanelForwarder(this));
        add(actionButton);
    }

    static void access$5000(ControlPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
