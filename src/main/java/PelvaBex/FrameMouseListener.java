/*
 * Forwards click, press and release events to the matching handler methods of the MainFrame it was
 * built with, while enter, exit and motion keep MouseAdapter's empty defaults.
 */
package PelvaBex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseListener extends MouseAdapter {

    private MainFrame frame;


    FrameMouseListener(MainFrame frame) {
        this.frame = frame;

    }

    @Override
    public final void mouseClicked(MouseEvent evt) {

        frame.onMouseClicked(evt);

    }

    @Override
    public final void mousePressed(MouseEvent evt) {

        frame.onMousePressed(evt);

    }

    @Override
    public final void mouseReleased(MouseEvent evt) {

        frame.onMouseReleased(evt);

    }

}
