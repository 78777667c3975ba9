/*
 * Builds a frame with one button in a FlowLayout and attaches a SecondaryActionListener, built
 * with this frame, as the button's action listener; pack then sizes the frame to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of SecondaryActionListener: this is its only listener.
 */
final class ActionHandlingFrame extends JFrame {

    JButton actionButton;

    ActionHandlingFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new SecondaryActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Static handler that takes the frame as an explicit argument, so code holding only a frame
     * reference can call it; it reads neither argument.
     */
    static void access$1200(ActionHandlingFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
