package Pengaturan;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to one code field of a Settings dialog. All three document events run the same checks,
 * so every kind of edit is handled alike.
 */
final class FieldWatcher implements DocumentListener {

    private JTextField textField;

    private Settings dialog;

    FieldWatcher(Settings dialog, JTextField field) {
        this.dialog = dialog;
        this.textField = field;
    }

    // A complete four-character code (other than the "XXXX" placeholder) is handed to the settings dialog.
    @Override
    public final void insertUpdate(DocumentEvent event) {

        if (textField.getText().length() == 4 && !textField.getText().equals("XXXX")) {
            Settings.onCodeEntered(dialog);
        }

        // Any edit makes the confirm button available once the item count differs from the remaining capacity.
        if (dialog.getItemCount() != Settings.total - Settings.reserved) {
            dialog.confirmButton.setEnabled(true);
        }
    }

    /**
     * Deleting characters down to exactly four also counts as a complete code.
     */
    @Override
    public final void removeUpdate(DocumentEvent event) {

        if (textField.getText().length() == 4 && !textField.getText().equals("XXXX")) {
            Settings.onCodeEntered(dialog);
        }

        if (dialog.getItemCount() != Settings.total - Settings.reserved) {
            dialog.confirmButton.setEnabled(true);
        }
    }

    /**
     * This listener only ever enables the confirm button and never disables it.
     */
    @Override
    public final void changedUpdate(DocumentEvent event) {

        if (textField.getText().length() == 4 && !textField.getText().equals("XXXX")) {
            Settings.onCodeEntered(dialog);
        }

        if (dialog.getItemCount() != Settings.total - Settings.reserved) {
            dialog.confirmButton.setEnabled(true);
        }
    }
}
