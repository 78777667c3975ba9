/*
 * Hands every action event straight to the MainFrame instance given at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionHandler implements ActionListener {

    private MainFrame mainFrame;

    MainFrameActionHandler(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {

        mainFrame.handleAction(actionEvent);
    }
}
