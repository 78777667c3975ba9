package CyteLin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse clicks on to the owning list panel.
 */
final class MouseForwarder extends MouseAdapter {
    private ListPanel owner;

    MouseForwarder(final ListPanel owner) {
        this.owner = owner;
    }

    /**
     * Only clicks are forwarded; presses, releases, moves and drags fall through to the empty
     * MouseAdapter defaults.
     */
    @Override
    public final void mouseClicked(final MouseEvent e) {
        ListPanel.access$2600(this.owner, e);
    }
}
