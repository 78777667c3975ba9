/*
 * Forwards each mouse click to a static ListPanel method, together with the panel supplied at
 * construction.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarder extends MouseAdapter {

    private ListPanel target;
    
    ClickForwarder(ListPanel outer) {
        this.target = outer;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent evt){
        ListPanel.access$1500(this.target, evt);
    }
}
