/*
 * Forwards every action event to the static ProgressDialog.handleAction, together with the dialog
 * that was supplied when this listener was constructed.
 */
package progress;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProgressDialogActionListener implements ActionListener {
    private ProgressDialog owner;

    ProgressDialogActionListener(ProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ProgressDialog.handleAction(owner, event);
    }
}
