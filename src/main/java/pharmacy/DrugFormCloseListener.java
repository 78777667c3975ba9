/*
 * Forwards every action event it receives to DrugForm.handleAction, together with the form given
 * at construction.
 */
package pharmacy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DrugFormCloseListener implements ActionListener {
    private DrugForm form;
    DrugFormCloseListener(final DrugForm f) {
        this.form = f;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent event) {
        DrugForm.handleAction(this.form, event);
    }
}
