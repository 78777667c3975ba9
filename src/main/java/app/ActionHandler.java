/*
 * Reacts to the form's check box: selecting it defers to the form, while clearing it asks the form
 * to handle a code that is already stored in dObat.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import database.DatabaseHelper;

final class ActionHandler implements ActionListener {

    private MainForm form;

    ActionHandler(MainForm formParam) {
        form = formParam;
    }

    @Override public final void actionPerformed(ActionEvent event) {
        // Events from any other source are ignored.
        if (event.getSource() == form.checkBox) {
            if (form.checkBox.isSelected()) {
                form.onCheckBoxSelected();
            } else if (DatabaseHelper.checkExistId("dObat", "kode", form.codeField.getText())) {
                // the entered code is already stored
                form.onCodeExists();
            }
        }
    }
}
