/*
 * Adapts the main window to ActionListener, passing each received action event unchanged to its
 * handleCommand method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener
implements ActionListener {

    private MainWindow window;

    SubmitListener(MainWindow window) {
        this.window = window;
    }

    public final void actionPerformed(ActionEvent event) {
        window.handleCommand(event);
    }
}
