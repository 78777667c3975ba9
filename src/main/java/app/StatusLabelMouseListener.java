package app;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the online status label (OnlineStatusThread). A click on the label does
 * nothing.
 */
final class StatusLabelMouseListener extends MouseAdapter {

    private final OnlineStatus owner;

    StatusLabelMouseListener(OnlineStatus owner) {
        this.owner = owner;
    }
}
