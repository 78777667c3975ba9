/*
 * Builds a frame with one button in a FlowLayout, with a Forwarder600 built with this frame as the
 * button's action listener; pack sizes the frame to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of Forwarder600: this is its only listener.
 */
final class ConfigForm extends JFrame {

    JButton actionButton;

    ConfigForm() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new Forwarder600(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Static handler that takes the form as an explicit argument; it reads neither argument.
     */
    static void access$600(ConfigForm form, ActionEvent e) {
        // Does nothing.
    }
}
