/*
 * Sends mouse clicks, with the frame given at construction, to the static MainFrame.handleClick;
 * other mouse events keep MouseAdapter's empty defaults.
 */
package QuareLio;

import app.MainFrame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class MouseHandler extends MouseAdapter {
    private MainFrame outer;

    public MouseHandler(MainFrame outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        MainFrame.handleClick(outer, event);
    }
}
