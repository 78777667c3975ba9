/*
 * Sends every kind of document change (inserted text, removed text and attribute changes) to the
 * static SearchPanel.refresh for the one panel given at construction.
 */
package ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentUpdateListener implements DocumentListener {
    private SearchPanel panel;

    DocumentUpdateListener(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        SearchPanel.refresh(panel);
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        SearchPanel.refresh(panel);
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        // Attribute-only changes also trigger a refresh, even though the text itself is unchanged.
        SearchPanel.refresh(panel);
    }
}
