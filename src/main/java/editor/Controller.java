/*
 * Holds a private source line and three text areas: editor, output and preview. A
 * DocumentSyncListener attached to the source line's document reacts to each edit. The
 * package-level getters and the static currentState, update and refresh methods give package code,
 * such as that listener, access to the private source line, the panes and the state without
 * touching the fields directly.
 */
package editor;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Editor controller: every edit of its source line refreshes the editor, output and preview panes
 * (DocumentSyncListener).
 */
final class Controller extends JPanel {

    private final JTextField sourceField = new JTextField(30);
    final JTextComponent editor = new JTextArea(5, 30);
    final JTextComponent outputPane = new JTextArea(5, 30);
    final JTextComponent previewPane = new JTextArea(5, 30);
    /**
     * state stays null: nothing in this class assigns it, and currentState only reads it.
     */
    private Object state;

    Controller() {
        initComponents();
    }

    private void initComponents() {
        sourceField.getDocument().addDocumentListener(new DocumentSyncListener(this));
        add(sourceField);
        add(editor);
        add(outputPane);
        add(previewPane);
    }

    String getText() {
        return sourceField.getText();
    }

    String getOutput() {
        return outputPane.getText();
    }

    String getPreview() {
        return previewPane.getText();
    }

    /**
     * Static, so a caller holding only the controller can read the private state.
     */
    static Object currentState(Controller controller) {
        return controller.state;
    }

    static void update(JTextComponent editor, String text, Object state) {
        // Does nothing.
    }

    static void refresh(Controller controller, JTextComponent pane, Object state, String value) {
        // Does nothing.
    }
}
