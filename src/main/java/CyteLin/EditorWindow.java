/*
 * Builds a panel of an input field and two further text fields; a FocusTextMirror watches the
 * input field's document with this panel as owner.
 */
package CyteLin;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input field mirrored by FocusTextMirror into the two text fields.
 */
final class EditorWindow extends JPanel {

    final JTextField inputField = new JTextField(10);
    final JTextField firstText = new JTextField(10);
    final JTextField secondText = new JTextField(10);

    EditorWindow() {
        initComponents();
    }

    private void initComponents() {
        inputField.getDocument().addDocumentListener(new FocusTextMirror(this));
        add(inputField);
        add(firstText);
        add(secondText);
    }

    /**
     * Reads the live input text on each call, so it reflects the latest edit.
     */
    String fullTextString() {
        return inputField.getText();
    }

    String summaryText() {
        // Does nothing.
        return "";
    }

    void applyHighlight(Color color) {
        // Does nothing.
    }
}
