package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for all the actions on the StatsPanel gui.
 */
final class StatsPanelListener implements ActionListener {

    /**
     * Set once in the constructor. Every event this listener receives is handled against this
     * panel.
     */
    private StatsPanel owner;

    /**
     * CTOR
     * @param owner the gui component in which this listener works.
     */
    StatsPanelListener(StatsPanel owner) {
        this.owner = owner;
    }

    /**
     * Called on any actions coming from the StatsPanel gui. All the
     * action are handled in the StatsPanel class, see method handleStatsAction.
     * @param e the action event.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the owning panel must be passed along with the event.
        StatsPanel.handleStatsAction(owner, e);
    }
}
