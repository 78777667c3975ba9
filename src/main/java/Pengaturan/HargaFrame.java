/*
 * Builds a frame with three buttons: one without text wired to ClearAction, and Perbarui and
 * Simpan wired to PerbaruiHargaListener and SimpanHargaListener, each listener built with this
 * frame. clear is an instance method, while perbarui and simpan are static and take the frame as
 * an argument.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of ClearAction, PerbaruiHargaListener and SimpanHargaListener: no price field or table is
 * named for them.
 */
final class HargaFrame extends JFrame {

    JButton clearButton;
    JButton perbaruiButton;
    JButton simpanButton;

    HargaFrame() {
        initComponents();
    }

    private void initComponents() {
        // Created without text, so until a label or icon is set it shows as an empty button.
        clearButton = new JButton();
        perbaruiButton = new JButton("Perbarui");
        simpanButton = new JButton("Simpan");

        clearButton.addActionListener(new ClearAction(this));
        perbaruiButton.addActionListener(new PerbaruiHargaListener(this));
        simpanButton.addActionListener(new SimpanHargaListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(clearButton);
        getContentPane().add(perbaruiButton);
        getContentPane().add(simpanButton);
        pack();
    }

    void clear(ActionEvent event) {
        // Does nothing.
    }

    /**
     * Neither static handler reads its frame or event.
     */
    static void perbarui(HargaFrame frame, ActionEvent e) {
        // Does nothing.
    }

    static void simpan(HargaFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
