package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event, unchanged, to the static ActionButtonPanel.onAction along with the
 * stored owner.
 */
final class ActionButtonListener implements ActionListener {

    private ActionButtonPanel owner;

    ActionButtonListener(ActionButtonPanel owner) {
        this.owner = owner;
    }

    @Override
	public final void actionPerformed(ActionEvent e) {
        ActionButtonPanel.onAction(owner, e);
    }

}
