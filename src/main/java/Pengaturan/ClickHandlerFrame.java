/*
 * Builds a frame around one label, attaches a ClickHandlerAdapter built with this frame as that
 * label's mouse listener, and lets pack size the frame to the label.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Owner of ClickHandlerAdapter: this is its only listener.
 */
final class ClickHandlerFrame extends JFrame {

    JLabel clickLabel;

    ClickHandlerFrame() {
        initComponents();
    }

    private void initComponents() {
        clickLabel = new JLabel();

        clickLabel.addMouseListener(new ClickHandlerAdapter(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(clickLabel);
        pack();
    }

    /**
     * Static handler that takes the frame as an argument; neither the frame nor the mouse event is
     * read.
     */
    static void access$400(ClickHandlerFrame frame, MouseEvent e) {
        // Does nothing.
    }
}
