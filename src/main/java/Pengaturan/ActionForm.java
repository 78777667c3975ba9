package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of FormActionListener: the first commit holds only this listener of it.
 */
final class ActionForm extends JFrame {

    JButton actionButton;

    ActionForm() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new FormActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    static void access$500(ActionForm form, ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
