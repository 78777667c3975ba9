/*
 * Sends each mouse click to the owning MainWindow's onMouseClicked; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MainWindowClickListener extends MouseAdapter {

    private MainWindow owner;
    
    MainWindowClickListener(MainWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        owner.onMouseClicked(event);
    }
}
