package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionListener that forwards events to the main window's command handler
final class MainWindowCommandListener implements ActionListener {
    private MainWindow window;

    MainWindowCommandListener(MainWindow window) {
        this.window = window;
    }
    // Method called when event triggered
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Routes to processCommand, not processEvent as MainWindowListener does, though both take
        // a MainWindow.
        MainWindow.processCommand(window, event);
    }
}
