/*
 * Forwards every mouse click on the panel to MainPanel.access$1200, passing the panel given at
 * construction and the event.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickHandler extends MouseAdapter {
    
    private MainPanel outer;
    
    ClickHandler(MainPanel panel) {
        super();
        outer = panel;
    }
    
    @Override
    public final void mouseClicked(MouseEvent event) {
        MainPanel.access$1200(outer, event);
    }
}
