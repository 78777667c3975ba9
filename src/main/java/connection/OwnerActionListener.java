package connection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event with the constructor's owner to SyncMenu.openSync.
 */
final class OwnerActionListener implements ActionListener {
    private SyncMenu owner;

    OwnerActionListener(SyncMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        SyncMenu.openSync(owner, ev);
    }
}
