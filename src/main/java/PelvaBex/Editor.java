/*
 * Panel of four text fields. The input field's document gets a FocusDocumentListener, and the
 * field itself an EditorFocusListener, both holding this editor. The instance and static readers
 * expose the current texts of the input and secondary fields. The static methods take the editor
 * or a target text component along with the strings to apply.
 */
package PelvaBex;

import java.awt.event.FocusEvent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Editor whose input field refreshes a second field and two targets while it is edited
 * (FocusDocumentListener) and reports its focus loss (EditorFocusListener).
 */
final class Editor extends JPanel {

    final JTextField inputField = new JTextField(20);
    final JTextField secondaryField = new JTextField(20);
    final JTextField firstTarget = new JTextField(20);
    final JTextField secondTarget = new JTextField(20);

    Editor() {
        initComponents();
    }

    private void initComponents() {
        inputField.getDocument().addDocumentListener(new FocusDocumentListener(this));
        inputField.addFocusListener(new EditorFocusListener(this));
        add(inputField);
        add(secondaryField);
        add(firstTarget);
        add(secondTarget);
    }

    /**
     * secondaryText and secondValue read the same field, and describe and firstValue both return
     * the input text. Each pair differs only in being an instance or a static form.
     */
    String secondaryText() {
        return secondaryField.getText();
    }

    String describe() {
        return inputField.getText();
    }

    static String firstValue(Editor editor) {
        return editor.inputField.getText();
    }

    static String secondValue(Editor editor) {
        return editor.secondaryField.getText();
    }

    static void handleFocusLost(Editor editor, FocusEvent event) {
        // Does nothing.
    }

    static void updateField(JTextComponent field, String first, String second) {
        // Does nothing.
    }

    static void applyTo(Editor editor, JTextComponent target, String value, String text) {
        // Does nothing.
    }
}
