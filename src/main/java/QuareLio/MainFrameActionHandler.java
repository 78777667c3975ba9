/*
 * Sends every action event, with the frame given at construction, to the static
 * MainFrame.performAction.
 */
package QuareLio;

import app.MainFrame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class MainFrameActionHandler implements ActionListener {
    private MainFrame outer;

    public MainFrameActionHandler(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        MainFrame.performAction(outer, event);
    }
}
