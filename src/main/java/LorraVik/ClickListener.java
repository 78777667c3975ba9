package LorraVik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener extends MouseAdapter {

    private MainFrame outer;

    ClickListener(MainFrame outer) {
        this.outer = outer;
    }

    /**
     * Forwards every click to the frame; AWT fires this only after a press and release.
     */
    @Override
    public final void mouseClicked(MouseEvent evt) {
        outer.handleClick(evt);
    }
}
