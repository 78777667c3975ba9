/*
 * Forwards each mouse click, with the viewer given at construction, to the static
 * Viewer.handleClick; other mouse events keep MouseAdapter's empty defaults.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickHandler extends MouseAdapter {
    private Viewer                                 viewer;

    MouseClickHandler(Viewer aCompset) {
        viewer = aCompset;
    }

    @Override
    public final void mouseClicked(MouseEvent aEvent) {
        Viewer.handleClick(viewer, aEvent);
    }

}
