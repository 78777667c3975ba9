package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Keeps the editor's secondary field and both targets in step with the input field by running one
 * three-step refresh for every kind of document change.
 */
final class FocusDocumentListener implements DocumentListener {
    /**
     * Shared editor whose fields and helpers every callback reads and writes; set only by the
     * constructor.
     */
    private Editor editor;
    
    FocusDocumentListener(final Editor editor) {
        this.editor = editor;
    }
    
    // Changes are only propagated while the user is editing the input field itself.
    @Override
    public final void insertUpdate(final DocumentEvent event) {
        if (this.editor.inputField.isFocusOwner()) {
            // The secondary field is refreshed first, so the secondaryText() and describe()
            // arguments below are computed after that update.
            Editor.updateField(this.editor.secondaryField, Editor.firstValue(this.editor), Editor.secondValue(this.editor));
            // Both targets receive the same second value but different text.
            Editor.applyTo(this.editor, this.editor.firstTarget, Editor.secondValue(this.editor), this.editor.secondaryText());
            Editor.applyTo(this.editor, this.editor.secondTarget, Editor.secondValue(this.editor), this.editor.describe());
        }
    }
    
    /**
     * Deletions run the identical refresh that insertions do.
     */
    @Override
    public final void removeUpdate(final DocumentEvent event) {
        // Same focus guard as insertUpdate, so this listener ignores edits while another component
        // holds focus.
        if (this.editor.inputField.isFocusOwner()) {
            Editor.updateField(this.editor.secondaryField, Editor.firstValue(this.editor), Editor.secondValue(this.editor));
            Editor.applyTo(this.editor, this.editor.firstTarget, Editor.secondValue(this.editor), this.editor.secondaryText());
            Editor.applyTo(this.editor, this.editor.secondTarget, Editor.secondValue(this.editor), this.editor.describe());
        }
    }
    
    /**
     * Attribute changes also trigger the full refresh.
     */
    @Override
    public final void changedUpdate(final DocumentEvent event) {
        if (this.editor.inputField.isFocusOwner()) {
            Editor.updateField(this.editor.secondaryField, Editor.firstValue(this.editor), Editor.secondValue(this.editor));
            Editor.applyTo(this.editor, this.editor.firstTarget, Editor.secondValue(this.editor), this.editor.secondaryText());
            Editor.applyTo(this.editor, this.editor.secondTarget, Editor.secondValue(this.editor), this.editor.describe());
        }
    }
}
