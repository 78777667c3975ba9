package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Insert, remove and attribute changes all go to DocumentChangePanel.onDocumentChange, so the
 * handler never sees what changed and runs once per edit.
 */
final class DocumentChangeListener implements DocumentListener {

    private DocumentChangePanel owner;

    DocumentChangeListener(DocumentChangePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent de) {
        DocumentChangePanel.onDocumentChange(owner);
    }

    @Override
    public final void removeUpdate(DocumentEvent de) {
        DocumentChangePanel.onDocumentChange(owner);
    }

    @Override
    public final void changedUpdate(DocumentEvent de) {
        DocumentChangePanel.onDocumentChange(owner);
    }
}
