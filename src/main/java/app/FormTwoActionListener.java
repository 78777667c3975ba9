/*
 * Forwards every action event to ParentFormTwo.handleAction, along with the form instance given
 * when the listener was built.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormTwoActionListener implements ActionListener {
    private ParentFormTwo formKedua;

    FormTwoActionListener(ParentFormTwo formKedua) {
        this.formKedua = formKedua;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ParentFormTwo.handleAction(this.formKedua, e);
    }
}
