/*
 * Builds a packed frame with a single button whose action events go to an OwnerActionListener
 * constructed with this frame.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Owner of OwnerActionListener: this is its only listener.
 */
final class OwnerFrame extends JFrame {

    JButton actionButton;

    OwnerFrame() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();

        actionButton.addActionListener(new OwnerActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(actionButton);
        pack();
    }

    /**
     * Static, so a caller passes the frame instance explicitly along with the event.
     */
    static void access$2000(OwnerFrame frame, ActionEvent e) {
        // Does nothing.
    }
}
