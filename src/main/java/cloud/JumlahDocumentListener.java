/*
 * Calls the owning panel's refreshTotal on every insert, removal or attribute change of the
 * watched document. The amounts therefore follow each keystroke, paste or deletion in the quantity
 * field.
 */
package cloud;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** The quantity field of CloudPaymentPanel: every change refreshes the amounts. */
final class JumlahDocumentListener implements DocumentListener {

    private final CloudPaymentPanel owner;

    JumlahDocumentListener(CloudPaymentPanel owner) {
        this.owner = owner;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        owner.refreshTotal();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        owner.refreshTotal();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        owner.refreshTotal();
    }
}
