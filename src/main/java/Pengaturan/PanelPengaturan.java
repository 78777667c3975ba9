package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of HapusListener: the first commit holds only this listener of it.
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
        // The first commit holds no behaviour for this handler.
    }
}
