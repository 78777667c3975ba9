/*
 * Builds a panel with one text field whose document reports changes to a DocumentChangeListener
 * holding this panel.
 */
package CyteLin;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Owner of the DocumentChangeListener field.
 */
final class DocumentChangePanel extends JPanel {

    final JTextField field = new JTextField(10);

    DocumentChangePanel() {
        initComponents();
    }

    private void initComponents() {
        field.getDocument().addDocumentListener(new DocumentChangeListener(this));
        add(field);
    }

    /**
     * Static, so the owning panel is passed explicitly.
     */
    static void onDocumentChange(DocumentChangePanel owner) {
        // Does nothing.
    }
}
