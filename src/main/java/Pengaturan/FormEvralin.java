package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of TombolKeduaListener: the first commit holds only this listener of it.
 */
final class FormEvralin extends JFrame {

    JButton tombolKedua;

    FormEvralin() {
        initComponents();
    }

    private void initComponents() {
        tombolKedua = new JButton();

        tombolKedua.addActionListener(new TombolKeduaListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(tombolKedua);
        pack();
    }

    void tindakanKedua(ActionEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
