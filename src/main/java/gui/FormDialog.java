/*
 * Builds a dialog with FlowLayout that holds one button. The button's listener,
 * DialogActionListener, is created with this dialog, and handleAction receives an action event.
 */
package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Owner of the DialogActionListener button.
 */
final class FormDialog extends JDialog {

    private final JButton actionButton = new JButton();

    FormDialog() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        actionButton.addActionListener(new DialogActionListener(this));
        add(actionButton);
        // pack runs after the button is added, so the dialog is sized to include it.
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
