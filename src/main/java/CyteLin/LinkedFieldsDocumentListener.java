/*
 * Keeps an Editor's three linked fields in step with a document: every change of any kind
 * recomputes the primary field through updateFromDocument, then redraws the secondary and tertiary
 * fields through refreshView. There is no focus check, so edits made by code also trigger it.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class LinkedFieldsDocumentListener implements DocumentListener {

    private Editor owner;

    LinkedFieldsDocumentListener(Editor owner) {
        this.owner = owner;
    }

    // Any document change refreshes all three linked fields.
    @Override
    public final void insertUpdate(DocumentEvent event) {
        // The primary field is updated first. Editor.context(owner) is fetched again for each
        // call, so each step gets the context as it stands at that moment.
        Editor.updateFromDocument(owner.primaryField, owner.primaryValue(), Editor.context(owner));
        Editor.refreshView(owner, owner.secondaryField, Editor.context(owner), owner.secondaryValue());
        Editor.refreshView(owner, owner.tertiaryField, Editor.context(owner), owner.tertiaryValue());
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        Editor.updateFromDocument(owner.primaryField, owner.primaryValue(), Editor.context(owner));
        Editor.refreshView(owner, owner.secondaryField, Editor.context(owner), owner.secondaryValue());
        Editor.refreshView(owner, owner.tertiaryField, Editor.context(owner), owner.tertiaryValue());
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        Editor.updateFromDocument(owner.primaryField, owner.primaryValue(), Editor.context(owner));
        Editor.refreshView(owner, owner.secondaryField, Editor.context(owner), owner.secondaryValue());
        Editor.refreshView(owner, owner.tertiaryField, Editor.context(owner), owner.tertiaryValue());
    }
}
