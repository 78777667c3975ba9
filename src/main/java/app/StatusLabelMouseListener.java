package app;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the online status label (OnlineStatusThread). The first commit holds no
 * behaviour for a click on the label.
 */
final class StatusLabelMouseListener extends MouseAdapter {

    private final OnlineStatus owner;

    StatusLabelMouseListener(OnlineStatus owner) {
        this.owner = owner;
    }
}
