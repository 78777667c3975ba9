package app;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Pushes the owner's current message back through its setter on every document change.
final class DocumentSyncListener implements DocumentListener {
    private Owner owner;

    DocumentSyncListener(Owner owner) {
        this.owner = owner;
    }

    /**
     * All three events take the same path, so attribute-only changes also re-run setMessage. The
     * event object itself is never read.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        owner.setMessage(owner.getMessage());
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        owner.setMessage(owner.getMessage());
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        owner.setMessage(owner.getMessage());
    }
}
