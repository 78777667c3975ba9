/*
 * Routes action events to MainFrame.performOtherAction, a handler separate from performAction,
 * with the stored MainFrame as first argument.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameSecondActionListener implements ActionListener {

    private MainFrame owner;

    MainFrameSecondActionListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        MainFrame.performOtherAction(owner, e);
    }

}
