/*
 * Builds a packed frame with one unlabeled button, whose action events go to a DaftarListener
 * constructed with this frame.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of DaftarListener: this is its only listener.
 */
final class Pemilik extends JFrame {

    JButton actionButton;

    Pemilik() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new DaftarListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        // Sizes the frame to the FlowLayout's preferred size for its single button.
        pack();
    }

    void pemberisimHarga(ActionEvent e) {
        // Does nothing.
    }
}
