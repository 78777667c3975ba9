package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionListener that forwards events to the main window
final class MainWindowListener implements ActionListener {
    private MainWindow window;

    MainWindowListener(MainWindow window) {
        this.window = window;
    }
    // Method called when event triggered
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Hands the window captured at construction and the unchanged event to static
        // MainWindow.processEvent.
        MainWindow.processEvent(window, event);
    }
}
