/*
 * Forwards only focus-lost events, with the panel given at construction, to
 * SettingsPanel.handleFocusLost; focus gains keep FocusAdapter's empty default.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PanelFocusListener
extends FocusAdapter {
    private SettingsPanel outer;

    PanelFocusListener(SettingsPanel settingsPanel) {
        this.outer = settingsPanel;
    }

    @Override
    public final void focusLost(FocusEvent event) {
        SettingsPanel.handleFocusLost(this.outer, event);
    }
}
