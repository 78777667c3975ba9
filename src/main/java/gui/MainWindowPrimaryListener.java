package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Components registered with this listener, not MainWindowAltListener, reach the primary handler
 * on MainWindow.
 */
final class MainWindowPrimaryListener implements ActionListener {

    /** The window to send the actions to. */
    private MainWindow owner;

    /**
     * Constructor simply stores a reference to the owning window.
     * @param owner the window to send action to
     */
    MainWindowPrimaryListener(
        final MainWindow owner
    ) {
        this.owner = owner;
    }

    /**
     * Sends the associated event over to MainWindow.
     * @param event the event caused by clicking an element
     */
    @Override
    public final void actionPerformed(
        final ActionEvent event
    ) {

        // The handler is static, so the owner goes along with each event.
        MainWindow.onActionPrimary(this.owner, event);

    }

}
