/*
 * Forwards each action event to the static MainFrame.performAction, passing the MainFrame given at
 * construction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener implements ActionListener {

    private MainFrame owner;

    MainFrameActionListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainFrame.performAction(owner, e);
    }

}
