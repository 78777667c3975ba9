/*
 * Builds a panel with one text field whose document is watched by a DocumentForwarder holding this
 * panel.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the DocumentForwarder field.
 */
final class TextPanel extends JPanel {

    final JTextField textField = new JTextField(10);

    TextPanel() {
        initComponents();
    }

    private void initComponents() {
        textField.getDocument().addDocumentListener(new DocumentForwarder(this));
        add(textField);
    }

    /**
     * Reads the field's whole current text at call time.
     */
    static String readText(TextPanel owner) {
        return owner.textField.getText();
    }

    static void access$3400(TextPanel owner, String value) {
        // Does nothing.
    }
}
