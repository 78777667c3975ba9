/*
 * Builds a frame with one button whose action events go to a FifthActionListener constructed with
 * this frame; handleFifthAction itself is empty.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of FifthActionListener: this is its only listener.
 */
final class ThirdFrame extends JFrame {

    JButton actionButton;

    ThirdFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new FifthActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        // Runs after the button is added, so the frame is sized to fit the button.
        pack();
    }

    void handleFifthAction(ActionEvent e) {
        // Does nothing.
    }
}
