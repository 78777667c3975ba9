/*
 * Window adapter that, when its SettingsFrame opens, runs three calls on that frame in a fixed
 * order.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenHandler extends WindowAdapter {
    /**
     * Set once by the constructor; every window event acts on this same frame.
     */
    private SettingsFrame outer;

    WindowOpenHandler(SettingsFrame outer) {
        this.outer = outer;
    }

    // Closing the window is intentionally ignored here.
    @Override
    public final void windowClosing(WindowEvent event) {
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        // The three calls run one after another in this order, each on the stored frame.
        SettingsFrame.access$1200(this.outer);
        SettingsFrame.access$1300(this.outer);
        SettingsFrame.access$1400(this.outer);
    }
}
