/*
 * Builds a packed frame with one unlabeled button, whose action events go to a
 * FourthActionListener constructed with this frame.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of FourthActionListener: this is its only listener.
 */
final class SecondFrame extends JFrame {

    JButton actionButton;

    SecondFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        // The listener gets this frame while it is still being constructed. Events arrive only
        // once the frame is shown.
        actionButton.addActionListener(new FourthActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    void handleFourthAction(ActionEvent e) {
        // Does nothing.
    }
}
