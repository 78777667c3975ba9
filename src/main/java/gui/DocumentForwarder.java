/*
 * Relays every change to an EditorPanel's document into one EditorPanel static call, so inserts,
 * removals and attribute changes all lead to the same handling.
 */
package gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentForwarder implements DocumentListener
{
    private EditorPanel outer;

    DocumentForwarder(final EditorPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void insertUpdate(final DocumentEvent documentEvent) {
        // The event itself is dropped; only the panel is passed on.
        EditorPanel.access$1000(this.outer);
    }
    
    @Override
    public final void removeUpdate(final DocumentEvent documentEvent) {
        EditorPanel.access$1000(this.outer);
    }
    
    @Override
    public final void changedUpdate(final DocumentEvent documentEvent) {
        EditorPanel.access$1000(this.outer);
    }
}
