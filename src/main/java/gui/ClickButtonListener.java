/*
 * Passes each action event from the component it listens to on to the owning MainWindow's
 * onClickButton, and keeps no state of its own.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClickButtonListener implements ActionListener {

    private MainWindow owner;

    ClickButtonListener(MainWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.onClickButton(event);
    }
}
