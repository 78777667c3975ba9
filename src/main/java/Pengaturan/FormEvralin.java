/*
 * Builds a frame with one button, tombolKedua, in a FlowLayout, with a TombolKeduaListener built
 * with this frame as its action listener; pack sizes the frame to fit it.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of TombolKeduaListener: this is its only listener.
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

    /**
     * Instance handler for tombolKedua's events; it reads neither the frame's state nor the event.
     */
    void tindakanKedua(ActionEvent e) {
        // Does nothing.
    }
}
