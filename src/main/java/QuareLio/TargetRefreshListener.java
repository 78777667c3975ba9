/*
 * Listens to the document of TextTarget's text field; all three callbacks ignore the event's
 * details and call the same refresh on the target.
 */
package QuareLio;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Refreshes the target whenever the text field's document changes.
final class TargetRefreshListener implements DocumentListener {
    private final TextTarget target;

    TargetRefreshListener(TextTarget target) {
        this.target = target;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        this.target.refresh();
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        this.target.refresh();
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        // changedUpdate reports attribute changes rather than text edits, yet it still goes to the
        // same refresh.
        this.target.refresh();
    }
}
