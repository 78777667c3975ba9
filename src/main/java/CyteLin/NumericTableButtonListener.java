package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event, unchanged, to the static NumericTablePanel.onAction along with the
 * stored owner.
 */
final class NumericTableButtonListener implements ActionListener {

    private NumericTablePanel owner;

    NumericTableButtonListener(NumericTablePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        NumericTablePanel.onAction(owner, e);
    }
}
