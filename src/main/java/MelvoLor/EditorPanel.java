/*
 * Builds a panel around one text area and keeps that area's document in contentDocument. An
 * EditorDocumentListener holding this panel is registered on that document. pendingState and
 * savedState have the types of setEditorDocumentState's last two parameters.
 */
package MelvoLor;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * Editor whose document changes re-run setEditorDocumentState (EditorDocumentListener).
 */
final class EditorPanel extends JPanel {

    private final JTextArea editorArea = new JTextArea(10, 40);
    Document contentDocument;
    Object pendingState;
    Object savedState;

    EditorPanel() {
        initComponents();
    }

    private void initComponents() {
        // The document is read before the listener is added, so contentDocument is the same
        // document the listener watches.
        contentDocument = editorArea.getDocument();
        contentDocument.addDocumentListener(new EditorDocumentListener(this));
        add(editorArea);
    }

    void setEditorDocumentState(Document document, Object pending, Object saved) {
        // Does nothing.
    }
}
