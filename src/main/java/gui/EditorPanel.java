package gui;

import java.awt.event.MouseEvent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Editor whose clicks and document changes its listeners forward.
 */
final class EditorPanel extends JPanel {

    private final JTextArea editor = new JTextArea(10, 40);

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        editor.addMouseListener(new EditorClickForwarder(this));
        editor.getDocument().addDocumentListener(new DocumentForwarder(this));
        editor.getDocument().addDocumentListener(new DocumentUpdateListener(this));
        add(editor);
    }

    static void access$300(EditorPanel panel, MouseEvent event) {
        // Does nothing.
    }

    static void access$1000(EditorPanel panel) {
        // Does nothing.
    }

    void handleDocumentChange() {
        // Does nothing.
    }

    void refreshView() {
        // Does nothing.
    }
}
