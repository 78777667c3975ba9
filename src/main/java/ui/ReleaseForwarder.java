/*
 * Mouse listener that passes each button-release event, along with the Host given at construction,
 * to the static Host.access$800.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReleaseForwarder extends MouseAdapter {
    private Host owner;

    ReleaseForwarder(final Host owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(final MouseEvent mouseEvent) {
        Host.access$800(
                this.owner,
                mouseEvent
        );
    }
}
