/*
 * Builds a frame with one button in a FlowLayout, with a DaftarFrameActionListener built with this
 * frame as its action listener; pack sizes the frame to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of DaftarFrameActionListener: this is its only listener.
 */
final class DaftarFrame extends JFrame {

    JButton actionButton;

    DaftarFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new DaftarFrameActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Instance handler for that button's events; it reads neither the frame's state nor the event.
     */
    void handleAction(ActionEvent e) {
        // Does nothing.
    }
}
