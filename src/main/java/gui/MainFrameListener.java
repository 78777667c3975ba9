package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for all the actions on the MainFrame gui.
 */
final class MainFrameListener implements ActionListener {

    /**
     * Set once in the constructor. Every event this listener receives is handled against this
     * frame.
     */
    private MainFrame owner;

    /**
     * CTOR
     * @param owner the gui frame in which this listener works.
     */
    MainFrameListener(MainFrame owner) {
        this.owner = owner;
    }

    /**
     * Called on any actions coming from the MainFrame gui. All the
     * action are handled in the MainFrame class, see method handleMainAction.
     * @param e the action event.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the owning frame must be passed along with the event.
        MainFrame.handleMainAction(owner, e);
    }
}
