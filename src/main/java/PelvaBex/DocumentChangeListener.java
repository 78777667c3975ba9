/*
 * Recomputes an EditorPanel's output whenever its document changes, so the output follows every
 * edit: each document event makes the owner rebuild outputArea from its current input text and
 * language.
 */
package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentChangeListener implements DocumentListener {

    private EditorPanel owner;

    DocumentChangeListener(EditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        owner.updateOutput(owner.outputArea, owner.getInputText(), owner.getLanguage());
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        owner.updateOutput(owner.outputArea, owner.getInputText(), owner.getLanguage());
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        // Swing fires changedUpdate for attribute changes rather than text edits, yet it still
        // triggers the same full rebuild.
        owner.updateOutput(owner.outputArea, owner.getInputText(), owner.getLanguage());
    }
}
