/*
 * Reacts to the host's component being attached or moved in a Swing hierarchy. On attach, it runs
 * the host's layout steps, starts an animation on its own thread, then saves and restores state.
 * On move, it hides the overlay, refreshes layout once if a relayout is pending, and updates the
 * overlay.
 */
package CyteLin;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class AncestorVisibilityListener implements AncestorListener {

    private HostWindow host;

    AncestorVisibilityListener(HostWindow host) {
        this.host = host;
    }

    @Override
    public final void ancestorAdded(AncestorEvent event) {
        HostWindow.prepareLayout(host);
        HostWindow.applyLayout(host);
        host.recalculateLayout();
        // The animation runs off the calling thread, so saveState and restoreState proceed without
        // waiting for finishAnimation.
        Thread animationThread = new Thread(() -> {
            HostWindow.startAnimation();
            HostWindow.finishAnimation(host);
        });
        animationThread.start();

        HostWindow.saveState(host);
        HostWindow.restoreState(host);
    }

    @Override
    public final void ancestorRemoved(AncestorEvent event) {
        // Ignore
    }

    @Override
    public final void ancestorMoved(AncestorEvent event) {
        HostWindow.overlay.setVisible(false);
        if (HostWindow.relayoutPending) {
            HostWindow.layoutDirty = 1;
            HostWindow.refreshLayoutState();
            // Clearing the flag limits the refresh to one per pending request, so later moves skip
            // it until the flag is set again.
            HostWindow.relayoutPending = Boolean.FALSE;
        }
        host.updateOverlay();
    }

}
