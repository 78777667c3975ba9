/*
 * Listens to a Swing text field's document and, after every insert, removal or attribute change,
 * calls TextOwner.onTextNotEmpty with its owner whenever the field's whole text is non-empty.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextFieldListener implements DocumentListener
{
	private TextOwner owner;

    TextFieldListener(TextOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent e)
    {
        if (!owner.textField.getText().isEmpty())
            TextOwner.onTextNotEmpty(owner);
    }

    @Override
    public final void removeUpdate(DocumentEvent e)
    {
        // A removal that leaves the field empty triggers no call, so nothing here signals that the
        // text became empty.
        if (!owner.textField.getText().isEmpty())
            TextOwner.onTextNotEmpty(owner);
    }

    @Override
    public final void changedUpdate(DocumentEvent e)
    {
        if (!owner.textField.getText().isEmpty())
            TextOwner.onTextNotEmpty(owner);
    }
}
