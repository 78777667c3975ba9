/*
 * Relays mouse clicks to the static ToolPanel.handleClick with the panel supplied at construction;
 * other mouse events do nothing.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToolPanelMouseAdapter extends MouseAdapter {

    private ToolPanel owner;

    ToolPanelMouseAdapter(ToolPanel panel) {
        owner = panel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        ToolPanel.handleClick(owner, e);
    }


}
