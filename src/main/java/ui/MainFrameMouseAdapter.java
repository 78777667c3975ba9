/*
 * Relays only mouse clicks to the static MainFrame.handleMouseClick, along with the MainFrame
 * supplied at construction.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MainFrameMouseAdapter extends MouseAdapter {

    private MainFrame owner;

    MainFrameMouseAdapter(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        MainFrame.handleMouseClick(owner, e);
    }

}
