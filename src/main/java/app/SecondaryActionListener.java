/*
 * Passes each action event unchanged to the TaskHost given at construction by calling its
 * onAction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener implements ActionListener {

    private TaskHost host;

    SecondaryActionListener(TaskHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(ActionEvent ev) {
        host.onAction(ev);
    }
}
