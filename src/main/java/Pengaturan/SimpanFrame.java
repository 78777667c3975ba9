/*
 * Builds a frame with one button labelled Simpan in a flow layout, listened to by a
 * SimpanFrameActionListener built with this frame, then packs the frame to fit it; handleAction is
 * an instance method taking the event.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of SimpanFrameActionListener: this is its only listener.
 */
final class SimpanFrame extends JFrame {

    JButton simpanButton;

    SimpanFrame() {
        initComponents();
    }

    private void initComponents() {
        simpanButton = new JButton("Simpan");

        simpanButton.addActionListener(new SimpanFrameActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(simpanButton);
        pack();
    }

    void handleAction(ActionEvent e) {
        // Does nothing.
    }
}
