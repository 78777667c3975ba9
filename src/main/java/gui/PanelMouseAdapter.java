/*
 * Relays each mouse click to the static MainPanel.dispatchClick, passing the MainPanel stored at
 * construction.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PanelMouseAdapter extends MouseAdapter {

    private MainPanel outer;

    /**
     * Only clicks are forwarded; other mouse events keep MouseAdapter's empty defaults.
     */
    @Override
    public final void mouseClicked(MouseEvent mouseevent) {

        MainPanel.dispatchClick(outer, mouseevent);
    }

    PanelMouseAdapter(MainPanel owner) {

        super();
        outer = owner;
    }
}
