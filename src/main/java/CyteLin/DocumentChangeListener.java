package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Insert, remove and attribute changes all go to Owner1.onDocumentChange, so the handler never
 * sees what changed and runs once per edit.
 */
final class DocumentChangeListener implements DocumentListener {

    private Owner1 owner;

    DocumentChangeListener(Owner1 owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent de) {
        Owner1.onDocumentChange(owner);
    }

    @Override
    public final void removeUpdate(DocumentEvent de) {
        Owner1.onDocumentChange(owner);
    }

    @Override
    public final void changedUpdate(DocumentEvent de) {
        Owner1.onDocumentChange(owner);
    }
}
