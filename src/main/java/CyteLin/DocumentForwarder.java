/*
 * Listens for edits to a TextPanel's text field and, whenever the field is non-empty, passes the
 * value TextPanel.readText returns for that panel to access$3400.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentForwarder implements DocumentListener {
    private TextPanel owner;

    DocumentForwarder(final TextPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(final DocumentEvent e) {
        // An empty field is skipped, so clearing the text sends nothing; insert, remove and
        // attribute-change events are handled identically.
        if (!this.owner.textField.getText().isEmpty()) {
            TextPanel.access$3400(this.owner, TextPanel.readText(this.owner));
        }
    }

    @Override
    public final void removeUpdate(final DocumentEvent e) {
        if (!this.owner.textField.getText().isEmpty()) {
            TextPanel.access$3400(this.owner, TextPanel.readText(this.owner));
        }
    }

    @Override
    public final void changedUpdate(final DocumentEvent e) {
        if (!this.owner.textField.getText().isEmpty()) {
            TextPanel.access$3400(this.owner, TextPanel.readText(this.owner));
        }
    }
}
