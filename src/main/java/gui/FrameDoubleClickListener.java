/*
 * Calls the MainFrame's onDoubleClick only when a click's count is exactly two, so single clicks
 * and later clicks of a burst are ignored.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameDoubleClickListener extends MouseAdapter {

    private MainFrame frame;

    FrameDoubleClickListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            frame.onDoubleClick();
        }
    }
}
