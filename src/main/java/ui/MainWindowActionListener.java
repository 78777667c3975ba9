/*
 * Routes each action event, unchanged, to the static MainWindow.dispatchAction together with the
 * window captured at construction, which then handles the event.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionListener implements ActionListener {
    private MainWindow window;

    MainWindowActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainWindow.dispatchAction(window, e);
    }
}
