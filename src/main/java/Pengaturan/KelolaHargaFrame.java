/*
 * Builds a frame with a single Hapus button in a FlowLayout, with a HapusHargaListener built with
 * this frame as its action listener; pack sizes the frame to fit the button.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of HapusHargaListener: this is its only listener.
 */
final class KelolaHargaFrame extends JFrame {

    JButton hapusButton;

    KelolaHargaFrame() {
        initComponents();
    }

    private void initComponents() {
        hapusButton = new JButton("Hapus");

        hapusButton.addActionListener(new HapusHargaListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(hapusButton);
        pack();
    }

    /**
     * Static handler that takes the frame as an explicit argument; it reads neither argument.
     */
    static void hapus(KelolaHargaFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
