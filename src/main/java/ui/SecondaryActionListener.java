/*
 * Routes each action event to MainWindow.dispatchSecondary rather than dispatchAction, giving the
 * same window a second, separate handler path for actions.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener implements ActionListener {
    private MainWindow window;

    SecondaryActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainWindow.dispatchSecondary(window, e);
    }
}
