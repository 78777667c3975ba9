/*
 * Builds a panel of three text fields where only the primary field's document is watched, by a
 * DocumentUpdateListener holding this panel. The text getters read each field live, and
 * currentValue gives the primary text of a panel passed in, so static helpers can reach it.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Three linked fields; DocumentUpdateListener refreshes them on every change of the primary
 * field.
 */
final class FieldEditor extends JPanel {

    final JTextField primaryField = new JTextField(10);
    final JTextField secondaryField = new JTextField(10);
    final JTextField tertiaryField = new JTextField(10);

    FieldEditor() {
        initComponents();
    }

    private void initComponents() {
        primaryField.getDocument().addDocumentListener(new DocumentUpdateListener(this));
        add(primaryField);
        add(secondaryField);
        add(tertiaryField);
    }

    String primaryText() {
        return primaryField.getText();
    }

    String secondaryText() {
        return secondaryField.getText();
    }

    String tertiaryText() {
        return tertiaryField.getText();
    }

    /**
     * Same result as primaryText, reached from static code.
     */
    static String currentValue(FieldEditor editor) {
        return editor.primaryField.getText();
    }

    static void refresh(JTextField field, String text, String value) {
        // Does nothing.
    }

    static void updateField(FieldEditor editor, JTextField field, String value, String text) {
        // Does nothing.
    }
}
