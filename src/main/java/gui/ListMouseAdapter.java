/*
 * Relays each mouse click to the static ListPanel.dispatchClick, passing the ListPanel stored at
 * construction.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ListMouseAdapter extends MouseAdapter {

    private ListPanel outer;
    /**
     * Only clicks are forwarded; other mouse events keep MouseAdapter's empty defaults.
     */
    @Override
    public final void mouseClicked(MouseEvent mouseevent) {
        ListPanel.dispatchClick(outer, mouseevent);
    }

    ListMouseAdapter(ListPanel owner) {
        super();
        outer = owner;
    }
}
