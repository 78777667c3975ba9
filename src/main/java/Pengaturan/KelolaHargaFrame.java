package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of HapusHargaListener: the first commit holds only this listener of it.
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

    static void hapus(KelolaHargaFrame frame, ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
