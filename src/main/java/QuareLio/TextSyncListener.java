/*
 * Keeps the frame's output label in step with its input text by reconverting the current text
 * through the shared converter on every document event.
 */
package QuareLio;

import app.MainFrame;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class TextSyncListener implements DocumentListener
{
    private MainFrame owner;

    public TextSyncListener(final MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(final DocumentEvent documentEvent) {
        // The whole current text is reconverted, not only the changed range, so the label always
        // reflects the full input.
        this.owner.outputLabel.setText(TextConverter.instance.convert(MainFrame.currentText(this.owner)));
    }

    @Override
    public final void removeUpdate(final DocumentEvent documentEvent) {
        this.owner.outputLabel.setText(TextConverter.instance.convert(MainFrame.currentText(this.owner)));
    }

    @Override
    public final void changedUpdate(final DocumentEvent documentEvent) {
        // Attribute-only changes also trigger reconversion, though the text itself may be
        // unchanged.
        this.owner.outputLabel.setText(TextConverter.instance.convert(MainFrame.currentText(this.owner)));
    }
}
