/*
 * Keeps an ObatPanel in step with its code field: each insert, removal or attribute change looks
 * the field's text up in the kode column of dObat, showing the selected entry on a match and
 * refreshing the view otherwise.
 */
package QuareLio;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class CodeFieldListener implements DocumentListener {
    /**
     * Main form
     */
    private ObatPanel form;

    /**
     * Konstruktor
     */
    CodeFieldListener(ObatPanel form) {
        // The form's kodeField is read, and its view updated, on every event.
        this.form = form;
    }

    // A code found in dObat shows its entry; any other text refreshes the view.
    @Override
    public final void insertUpdate(DocumentEvent documentEvent) {
        if (database.DatabaseHelper.checkExistId("dObat", "kode",
                form.kodeField.getText())) {
            form.showResult(form.getSelectedObat());
        } else {
            form.refreshView();
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent documentEvent) {
        if (database.DatabaseHelper.checkExistId("dObat", "kode",
                form.kodeField.getText())) {
            form.showResult(form.getSelectedObat());
        } else {
            form.refreshView();
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent documentEvent) {
        // Attribute changes also trigger a lookup, even when the text is unchanged.
        if (database.DatabaseHelper.checkExistId("dObat", "kode",
                form.kodeField.getText())) {
            form.showResult(form.getSelectedObat());
        } else {
            form.refreshView();
        }
    }
}
