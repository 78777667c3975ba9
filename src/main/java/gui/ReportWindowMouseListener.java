package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import app.ReportFrame;

/**
 * Only clicks are handled; other mouse events fall to the empty methods of MouseAdapter.
 */
public final class ReportWindowMouseListener extends MouseAdapter {

    /** Window reference to send events over to. */
    private ReportFrame owner;

    /**
     * Simple constructor that just stores a reference to the owner.
     * @param owner the window to notify
     */
    public ReportWindowMouseListener(
        final ReportFrame owner
    ) {
        super();
        this.owner = owner;
    }

    /**
     * Sends the mouse click over to the owning window.
     * @param event object holding event data and source
     */
    @Override
    public final void mouseClicked(
        final MouseEvent event
    ) {
        // The handler is static, so the owner is passed with each click; it is not null-checked
        // here.
        ReportFrame.handleClick(this.owner, event);
    }

}
