/*
 * Builds a panel holding one Hapus button, whose clicks reach a HapusListener constructed with
 * this panel. Being a JPanel, it is not packed; its size comes from the container it is added to.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of HapusListener: this is its only listener.
 */
final class PanelPengaturan extends JPanel {

    JButton hapusButton;

    PanelPengaturan() {
        initComponents();
    }

    private void initComponents() {
        hapusButton = new JButton("Hapus");

        hapusButton.addActionListener(new HapusListener(this));
        setLayout(new FlowLayout());
        add(hapusButton);
    }

    void hapusPengaturan(ActionEvent e) {
        // Does nothing.
    }
}
