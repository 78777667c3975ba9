package app;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window events of the lookup dialog: it fills its table when it opens.
 */
final class DialogWindowListener extends WindowAdapter {
    private final SelectionFrame owner;

    DialogWindowListener(SelectionFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        SelectionFrame.dialogOpened(owner);
    }
}
