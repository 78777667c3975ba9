/*
 * Passes Swing ancestor events for one MainFrame to its static routines. Adding the ancestor runs
 * the setup steps in a fixed order and then registers the frame with the settings. Moving it
 * relays the frame out and flushes state.
 */
package QuareLio;

import app.MainFrame;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public final class AncestorHandler implements AncestorListener {
    private MainFrame outer;

    public AncestorHandler(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void ancestorAdded(AncestorEvent event) {
        MainFrame.onAncestorAdded(outer);
        MainFrame.prepareView();
        MainFrame.refreshLayout();
        MainFrame.clearState();
        MainFrame.updateBounds(outer);
        // Registers the shared MainFrame.instance, not the outer frame held here.
        Pengaturan.settings.addListener(MainFrame.instance);
    }

    @Override
    public final void ancestorRemoved(AncestorEvent event) {
    }

    @Override
    public final void ancestorMoved(AncestorEvent event) {
        outer.relayout();
        MainFrame.flushState();
    }
}
