/*
 * Builds a frame with one button in a FlowLayout, with a HandlerActionListener built with this
 * frame as its action listener; pack sizes the frame to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of HandlerActionListener: this is its only listener.
 */
final class HandlerFrame extends JFrame {

    JButton actionButton;

    HandlerFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new HandlerActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Static handler that takes the frame as an explicit argument; it reads neither argument.
     */
    static void access$500(HandlerFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
