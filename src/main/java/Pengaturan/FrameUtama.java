/*
 * Builds a frame with three buttons in a FlowLayout, each wired to its own listener built with
 * this frame, matched by number: button2700, button4900 and button5200. There are three instance
 * handlers with the same numbers, and pack sizes the frame to fit all three buttons.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of FrameUtamaListener2700, 4900 and 5200.
 */
final class FrameUtama extends JFrame {

    JButton button2700;
    JButton button4900;
    JButton button5200;

    FrameUtama() {
        initComponents();
    }

    private void initComponents() {
        button2700 = new JButton();
        button4900 = new JButton();
        button5200 = new JButton();

        button2700.addActionListener(new FrameUtamaListener2700(this));
        button4900.addActionListener(new FrameUtamaListener4900(this));
        button5200.addActionListener(new FrameUtamaListener5200(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(button2700);
        getContentPane().add(button4900);
        getContentPane().add(button5200);
        pack();
    }

    /**
     * None of the three handlers reads the frame's state or its event.
     */
    void handleAction2700(ActionEvent e) {
        // Does nothing.
    }

    void handleAction4900(ActionEvent e) {
        // Does nothing.
    }

    void handleAction5200(ActionEvent e) {
        // Does nothing.
    }
}
