package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Receives a second kind of action events for components in the main window.
 * @see java.awt.event.ActionListener
 * @see gui.MainWindow
 */
final class MainWindowAltListener implements ActionListener {

    /**
     * The window to send the actions to.
     */
    private MainWindow owner;

    /**
     * Constructor simply stores a reference to the owning window.
     * @param owner the window to send action to
     */
    MainWindowAltListener(
        final MainWindow owner
    ) {
        // Not null-checked; the owner reaches the static handler unchanged.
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

        // Unlike MainWindowListener, this routes to the secondary handler, so which listener a
        // component gets decides its path.
        MainWindow.onActionSecondary(this.owner, event);

    }

}
