/*
 * Builds a panel holding one ten-column text field whose focus events go to a FocusForwarder
 * holding this panel. The panel's focusGained and focusLost have empty bodies.
 */
package app;

import java.awt.event.FocusEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the FocusForwarder field.
 */
final class EditorPanel extends JPanel {

    final JTextField editor = new JTextField(10);

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        editor.addFocusListener(new FocusForwarder(this));
        add(editor);
    }

    void focusGained(FocusEvent event) {
        // Does nothing.
    }

    void focusLost(FocusEvent event) {
        // Does nothing.
    }
}
