package QuareLio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Swing action events to MainFrame's static handler, passing along the frame this listener
 * was built with.
 */
final class ActionHandler implements ActionListener {
    private MainFrame outer;

    ActionHandler(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        MainFrame.performAction(outer, event);
    }
}
