/*
 * Mouse adapter that responds only to clicks, handing each one with its stored SettingsPanel to
 * SettingsPanel.access$100.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseHandler extends MouseAdapter {
    private SettingsPanel outer;

    MouseHandler(SettingsPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        SettingsPanel.access$100(this.outer,
                event);
    }
}
