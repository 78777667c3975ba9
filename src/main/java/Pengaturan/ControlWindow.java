package Pengaturan;

import java.awt.FlowLayout;

import javax.swing.JFrame;

/**
 * Owner of ControlWindowAdapter, which runs cbMoveEmail, cbNetinv, cbListproduk and cbDate2Form when it
 * opens.
 */
final class ControlWindow extends JFrame {

    ControlWindow() {
        initComponents();
    }

    private void initComponents() {
        addWindowListener(new ControlWindowAdapter(this));
        getContentPane().setLayout(new FlowLayout());
        pack();
    }

    void cbMoveEmail() {
        // Does nothing.
    }

    void cbNetinv() {
        // Does nothing.
    }

    void cbListproduk() {
        // Does nothing.
    }

    void cbDate2Form() {
        // Does nothing.
    }
}
