/*
 * Calls the owning ProgressWindow's onDocumentChange on every document event, whether text was
 * inserted, removed or had attributes changed.
 */
package RenroNex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class ProgressDocumentListener implements DocumentListener
{
    private ProgressWindow owner;
    
    ProgressDocumentListener(final ProgressWindow owner) {
        this.owner = owner;
    }
    
    @Override
    public final void insertUpdate(final DocumentEvent documentEvent) {
        // The event is not forwarded, so onDocumentChange gets no detail of what changed or where.
        this.owner.onDocumentChange();
    }
    
    @Override
    public final void removeUpdate(final DocumentEvent documentEvent) {
        this.owner.onDocumentChange();
    }
    
    @Override
    public final void changedUpdate(final DocumentEvent documentEvent) {
        this.owner.onDocumentChange();
    }
}
