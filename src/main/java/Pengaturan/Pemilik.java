package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of DaftarListener: the first commit holds only this listener of it.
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
        pack();
    }

    void pemberisimHarga(ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
