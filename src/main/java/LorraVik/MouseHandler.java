package LorraVik;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Switches the host to the master view on click, and restyles it on press, hover and exit.
 */
final class MouseHandler implements MouseListener {

    private Host host;

    MouseHandler(final Host host) { this.host = host; }

    @Override
    public final void mouseClicked(final MouseEvent event) {
        // A pending reset is handed over to the master view before it is created
        if (Host.pending) {
            Views.MasterView.reset = Boolean.TRUE;
            Host.pending = Boolean.FALSE;
        }
        // While the mode is "MASTER", the enter and exit handlers below leave the styling alone.
        Host.mode = "MASTER";
        new Views.MasterView();
        Host.display(host.content, Views.MasterView.panel);
    }

    @Override
    public final void mousePressed(final MouseEvent event) {
        host.markPressed(host.accent);
        host.paintBackground(host.background);
    }

    @Override
    public final void mouseReleased(final MouseEvent event) {}

    @Override
    public final void mouseEntered(final MouseEvent event) {
        // Hover styling is skipped while the master view is active
        if (!Host.mode.equals("MASTER")) { host.markHover(host.accent); }
    }

    @Override
    public final void mouseExited(final MouseEvent event) {
        // Uses the same guard as mouseEntered, so hover styling is only undone when it could have
        // been applied.
        if (!Host.mode.equals("MASTER")) { host.paintBackground(host.accent); }
    }

}
