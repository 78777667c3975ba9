/*
 * Forwards every Swing document event (insert, remove or attribute change) to the editor panel,
 * which handles the change and then refreshes its view.
 */
package gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentUpdateListener
        implements DocumentListener {
    private EditorPanel outer;

    DocumentUpdateListener(EditorPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        // The panel handles the change before refreshing, so the view is redrawn after the edit is
        // processed.
        outer.handleDocumentChange();
        outer.refreshView();
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        outer.handleDocumentChange();
        outer.refreshView();
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        outer.handleDocumentChange();
        outer.refreshView();
    }
}
