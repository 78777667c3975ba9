package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of OwnerActionListener: the first commit holds only this listener of it.
 */
final class OwnerFrame extends JFrame {

    JButton actionButton;

    OwnerFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new OwnerActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    static void access$2000(OwnerFrame frame, ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
