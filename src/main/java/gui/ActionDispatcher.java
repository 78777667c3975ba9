/*
 * Adapts the main window to ActionListener, passing each received action event unchanged to its
 * handleEvent method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDispatcher
implements ActionListener {

    private MainWindow window;

    ActionDispatcher(MainWindow window) {
        this.window = window;
    }

    public final void actionPerformed(ActionEvent event) {
        window.handleEvent(event);
    }
}
