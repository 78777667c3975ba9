package connection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event with the constructor's owner to ActionOwner.handleEvent.
 */
final class OwnerActionListener implements ActionListener {
    private ActionOwner owner;

    OwnerActionListener(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        ActionOwner.handleEvent(owner, ev);
    }
}
