/*
 * Turns double clicks into a call to a static ListPanel method for the stored panel.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter {

    private ListPanel target;
    
    DoubleClickListener(ListPanel outer){
        this.target = outer;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent evt) {
        // Clicks counted as one or three do nothing.
        if (evt.getClickCount() == 2) {
            ListPanel.access$000(this.target, null);
        }
    }
}
