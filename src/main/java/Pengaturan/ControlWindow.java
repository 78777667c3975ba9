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
        // The first commit holds no behaviour for this handler.
    }

    void cbNetinv() {
        // The first commit holds no behaviour for this handler.
    }

    void cbListproduk() {
        // The first commit holds no behaviour for this handler.
    }

    void cbDate2Form() {
        // The first commit holds no behaviour for this handler.
    }
}
