/*
 * Forwards only mouse clicks, with the panel given at construction, to
 * SettingsPanel.handleMouseClick; other mouse events keep MouseAdapter's empty defaults.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PanelMouseListener
extends MouseAdapter {
    private SettingsPanel outer;

    PanelMouseListener(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        SettingsPanel.handleMouseClick(this.outer, event);
    }
}
