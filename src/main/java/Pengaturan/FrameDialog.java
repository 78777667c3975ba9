package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Owner of FrameDialogListener500: the first commit holds only this listener of it.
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

    void handleAction500(ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
