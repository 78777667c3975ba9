/*
 * Accepts document change notifications but ignores all three kinds of edit; the form passed to
 * the constructor is not stored.
 */
package stock;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class EmptyDocumentListener implements DocumentListener {

    EmptyDocumentListener(StockCardForm outer) {}

    @Override
    public final void insertUpdate(DocumentEvent event) {}

    @Override
    public final void removeUpdate(DocumentEvent event) {}

    @Override
    public final void changedUpdate(DocumentEvent event) {}
}
