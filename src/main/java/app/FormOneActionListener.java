/*
 * Hands each action event, with the ParentFormOne given at construction, to that class's static
 * performAction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormOneActionListener implements ActionListener {
    private ParentFormOne parentForm;

    FormOneActionListener(ParentFormOne formPertama) {
        this.parentForm = formPertama;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ParentFormOne.performAction(this.parentForm, e);
    }
}
