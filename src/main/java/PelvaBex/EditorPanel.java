/*
 * Panel whose single input field carries three document listeners, each built with this panel, so
 * every edit to the field notifies all three. The getters and static readers expose the input
 * text, preview text, caret, label texts, language, pattern and suppressed flag. The update
 * methods receive a target component together with those values. language and pattern start as
 * empty strings and suppressed as false, and no code in this class assigns them again.
 */
package PelvaBex;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Editor panel whose input field drives an output area (DocumentChangeListener), a preview with
 * two markers (DocumentFocusListener) and a preview with two labels (FocusAwareDocumentListener).
 */
final class EditorPanel extends JPanel {

    final JTextField inputField = new JTextField(30);
    final JTextArea outputArea = new JTextArea(5, 30);
    final JTextField previewField = new JTextField(30);
    final JLabel editMarker = new JLabel();
    final JLabel caretMarker = new JLabel();
    final JLabel firstLabel = new JLabel();
    final JLabel secondLabel = new JLabel();
    private String language = "";
    private String pattern = "";
    private boolean suppressed;

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        // All three listeners are attached to the same document, so one keystroke reaches each of
        // them.
        inputField.getDocument().addDocumentListener(new DocumentChangeListener(this));
        inputField.getDocument().addDocumentListener(new DocumentFocusListener(this));
        inputField.getDocument().addDocumentListener(new FocusAwareDocumentListener(this));
        add(inputField);
        add(outputArea);
        add(previewField);
        add(editMarker);
        add(caretMarker);
        add(firstLabel);
        add(secondLabel);
    }

    String getInputText() {
        return inputField.getText();
    }

    String getLanguage() {
        return language;
    }

    String getPattern() {
        return pattern;
    }

    String previewText() {
        return previewField.getText();
    }

    /**
     * The caret is read from the input field, not from the preview field or output area.
     */
    int caretPosition() {
        return inputField.getCaretPosition();
    }

    String getFirstValue() {
        return firstLabel.getText();
    }

    String getSecondValue() {
        return secondLabel.getText();
    }

    /**
     * sourceText returns the same text as getInputText, in static form for callers holding only
     * the panel.
     */
    static String sourceText(EditorPanel panel) {
        return panel.inputField.getText();
    }

    /**
     * Since this class never sets the flag, suppressUpdates returns false.
     */
    static boolean suppressUpdates(EditorPanel panel) {
        return panel.suppressed;
    }

    void updateOutput(JTextArea area, String text, String lang) {
        // Does nothing.
    }

    static void syncText(JTextComponent field, String text, boolean suppress) {
        // Does nothing.
    }

    static void refreshView(EditorPanel panel, JLabel marker, boolean suppress, Object value) {
        // Does nothing.
    }

    static void updatePreview(JTextComponent field, String pattern, String text) {
        // Does nothing.
    }

    void updateLabel(JLabel label, String text, String value) {
        // Does nothing.
    }
}
