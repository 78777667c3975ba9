package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Notifies the owning panel whenever its input field changes while it is not empty.
 */
final class EmptyTextListener implements DocumentListener {
    private FormPanel panel;

    /**
     * Creates a new listener for the specified panel.
     *
     * @param panel The FormPanel instance to notify
     */
    EmptyTextListener(FormPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        // Reads the field's current text rather than the event, so the check sees the result of
        // the edit; deleting the last character leaves it empty and sends no notification.
        if (!panel.inputField.getText().isEmpty()) {
            FormPanel.updateEmptyState(panel);
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        if (!panel.inputField.getText().isEmpty()) {
            FormPanel.updateEmptyState(panel);
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        // Attribute-only changes land here and pass through the same non-empty check.
        if (!panel.inputField.getText().isEmpty()) {
            FormPanel.updateEmptyState(panel);
        }
    }
}
