/*
 * Builds a dialog with one button in a FlowLayout, with a FrameDialogListener500 built with this
 * dialog as its action listener; pack sizes the dialog to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Owner of FrameDialogListener500: this is its only listener.
 */
final class FrameDialog extends JDialog {

    JButton actionButton;

    FrameDialog() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new FrameDialogListener500(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Instance handler for that button's events; it reads neither the dialog's state nor the
     * event.
     */
    void handleAction500(ActionEvent e) {
        // Does nothing.
    }
}
