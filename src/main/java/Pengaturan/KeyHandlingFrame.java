package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Owner of KeyPressedAdapter: the first commit holds only this listener of it.
 */
final class KeyHandlingFrame extends JFrame {

    JTextField inputField;

    KeyHandlingFrame() {
        initComponents();
    }

    private void initComponents() {
        inputField = new JTextField(20);

        inputField.addKeyListener(new KeyPressedAdapter(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(inputField);
        pack();
    }

    static void access$000(KeyHandlingFrame frame, KeyEvent e) {
        // The first commit holds no behaviour for this handler.
    }
}
