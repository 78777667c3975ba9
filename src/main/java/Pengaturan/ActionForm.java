/*
 * Frame with a single button whose FormActionListener is given this form. access$500 takes the
 * form and an ActionEvent.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of FormActionListener: this is its only listener.
 */
final class ActionForm extends JFrame {

    JButton actionButton;

    ActionForm() {
        initComponents();
    }

    private void initComponents() {
        // The button is created here rather than at declaration, so actionButton stays null until
        // the constructor runs.
        actionButton = new JButton();

        actionButton.addActionListener(new FormActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    static void access$500(ActionForm form, ActionEvent e) {
        // Does nothing.
    }
}
