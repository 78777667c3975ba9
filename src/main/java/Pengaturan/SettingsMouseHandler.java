/*
 * Routes clicks and pointer entry to static SettingsPanel handlers, each given the panel supplied
 * at construction.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SettingsMouseHandler extends MouseAdapter {

    private SettingsPanel outer;

    SettingsMouseHandler(SettingsPanel panel) {
        super();
        this.outer = panel;
    }

    /**
     * Other mouse events fall to MouseAdapter's empty defaults.
     */
    @Override
    public final void mouseClicked(MouseEvent event) {
        SettingsPanel.handleClick(outer, event);
    }

    @Override
    public final void mouseEntered(MouseEvent event) {
        SettingsPanel.handleEnter(outer, event);
    }
}
