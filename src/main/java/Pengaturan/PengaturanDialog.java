/*
 * Builds a packed dialog with one button, whose action events go to a
 * PengaturanDialogActionListener constructed with this dialog.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Owner of PengaturanDialogActionListener: this is its only listener.
 */
final class PengaturanDialog extends JDialog {

    JButton actionButton;

    PengaturanDialog() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new PengaturanDialogActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Static and given the dialog as an argument, so it works on whichever PengaturanDialog
     * instance is passed in.
     */
    static void access$4300(PengaturanDialog dialog, ActionEvent e) {
        // Does nothing.
    }
}
