package gui;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the field whose focus and keys OuterFocusHandler and KeyHandler forward.
 */
final class Outer extends JPanel {

    private final JTextField field = new JTextField(10);

    Outer() {
        initComponents();
    }

    private void initComponents() {
        field.addFocusListener(new OuterFocusHandler(this));
        field.addKeyListener(new KeyHandler(this));
        add(field);
    }

    static void handleFocusGained(Outer owner, FocusEvent event) {
        // Does nothing.
    }

    static void handleKeyPressed(Outer owner, KeyEvent event) {
        // Does nothing.
    }
}
