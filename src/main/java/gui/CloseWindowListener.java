package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles closing only; other window events keep WindowAdapter's empty defaults.
 */
final class CloseWindowListener extends WindowAdapter {

    CloseWindowListener(AppContext appContext) {
    }

    // Clears the running flag when the window is being closed.
    @Override
    public final void windowClosing(WindowEvent e) {
        AppState.running = false;
    }
}
