/*
 * Builds a packed frame holding one 20-column text field, whose key events go to a
 * KeyPressedAdapter constructed with this frame.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Owner of KeyPressedAdapter: this is its only listener.
 */
final class KeyHandlingFrame extends JFrame {

    JTextField inputField;

    KeyHandlingFrame() {
        initComponents();
    }

    private void initComponents() {
        inputField = new JTextField(20);

        // The adapter gets this frame while the constructor is still running. Key events can only
        // arrive after the frame is built and shown.
        inputField.addKeyListener(new KeyPressedAdapter(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(inputField);
        pack();
    }

    static void access$000(KeyHandlingFrame frame, KeyEvent e) {
        // Does nothing.
    }
}
