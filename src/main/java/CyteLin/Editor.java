/*
 * Builds a panel of three text fields where only the primary field's document is watched, by a
 * LinkedFieldsDocumentListener. On each insert, remove or attribute change that listener reads
 * every field's current text through the value getters and hands it to updateFromDocument and
 * refreshView, with context supplying the same editor.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Three linked fields; LinkedFieldsDocumentListener refreshes them on every change of the
 * primary field.
 */
final class Editor extends JPanel {

    final JTextField primaryField = new JTextField(10);
    final JTextField secondaryField = new JTextField(10);
    final JTextField tertiaryField = new JTextField(10);

    Editor() {
        initComponents();
    }

    private void initComponents() {
        primaryField.getDocument().addDocumentListener(new LinkedFieldsDocumentListener(this));
        add(primaryField);
        add(secondaryField);
        add(tertiaryField);
    }

    String primaryValue() {
        return primaryField.getText();
    }

    String secondaryValue() {
        return secondaryField.getText();
    }

    String tertiaryValue() {
        return tertiaryField.getText();
    }

    /**
     * Returns its argument unchanged.
     */
    static Editor context(Editor editor) {
        return editor;
    }

    static void updateFromDocument(JTextField field, String value, Editor context) {
        // Does nothing.
    }

    static void refreshView(Editor editor, JTextField field, Editor context, String value) {
        // Does nothing.
    }
}
