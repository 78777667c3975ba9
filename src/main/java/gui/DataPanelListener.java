package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for all the actions on the DataPanel gui.
 */
final class DataPanelListener implements ActionListener {

    /**
     * Set once in the constructor. Every event this listener receives is handled against this
     * panel.
     */
    private DataPanel owner;

    /**
     * CTOR
     * @param owner the gui component in which this listener works.
     */
    DataPanelListener(DataPanel owner) {
        this.owner = owner;
    }

    /**
     * Called on any actions coming from the DataPanel gui. All the
     * action are handled in the DataPanel class, see method handleDataAction.
     * @param e the action event.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the owning panel must be passed along with the event.
        DataPanel.handleDataAction(owner, e);
    }
}
