/*
 * Panel with one button whose action events OptionsPanelForwarder, built with this panel, passes
 * to the static access$400 hook, whose body is empty.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of the OptionsPanelForwarder button.
 */
final class OptionsPanel extends JPanel {

    private final JButton actionButton = new JButton();

    OptionsPanel() {
        initComponents();
    }

    private void initComponents() {
        // The forwarder keeps this panel, so the hook receives the panel that owns the clicked
        // button.
        actionButton.addActionListener(new OptionsPanelForwarder(this));
        add(actionButton);
    }

    static void access$400(OptionsPanel owner, ActionEvent event) {
        // Does nothing.
    }
}
