/*
 * Forwards every mouse click, whatever its click count, to the settings frame along with the
 * event.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickListener extends MouseAdapter {
    private SettingsFrame owner;

    MouseClickListener(SettingsFrame outer) {
        super();
        this.owner = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        this.owner.onMouseClick(event);
    }
}
