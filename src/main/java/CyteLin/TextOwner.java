/*
 * Builds a panel with one text field whose document is watched by a TextFieldListener holding this
 * panel.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the TextFieldListener field.
 */
final class TextOwner extends JPanel {

    final JTextField textField = new JTextField(10);

    TextOwner() {
        initComponents();
    }

    private void initComponents() {
        textField.getDocument().addDocumentListener(new TextFieldListener(this));
        add(textField);
    }

    /**
     * Static; the owner is passed explicitly.
     */
    static void onTextNotEmpty(TextOwner owner) {
        // Does nothing.
    }
}
