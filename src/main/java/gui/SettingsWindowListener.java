package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action from components using this listener goes to SettingsWindow.handleAction.
 */
final class SettingsWindowListener implements ActionListener {

    /** The window to send the actions to. */
    private SettingsWindow owner;

    /**
     * Constructor simply stores a reference to the owning window.
     * @param owner the window to send action to
     */
    SettingsWindowListener(
        final SettingsWindow owner
    ) {
        // Not null-checked; a null owner reaches the handler unchanged.
        this.owner = owner;
    }

    /**
     * Sends the associated event over to SettingsWindow to process.
     * @param event the event caused by clicking an element
     */
    @Override
    public final void actionPerformed(
        final ActionEvent event
    ) {
        SettingsWindow.handleAction(this.owner, event);
    }

}
