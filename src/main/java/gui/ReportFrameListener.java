package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for all the actions on the ReportFrame gui.
 */
final class ReportFrameListener implements ActionListener {

    /**
     * Set once in the constructor. Every event this listener receives is handled against this
     * frame.
     */
    private ReportFrame owner;

    /**
     * CTOR
     * @param owner the gui frame in which this listener works.
     */
    ReportFrameListener(ReportFrame owner) {
        this.owner = owner;
    }

    /**
     * Called on any actions coming from the ReportFrame gui. All the
     * action are handled in the ReportFrame class, see method handleReportAction.
     * @param e the action event.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the owning frame must be passed along with the event.
        ReportFrame.handleReportAction(owner, e);
    }
}
