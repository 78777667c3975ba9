package LorraVik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener extends MouseAdapter {

    private ClickPanel outer;

    ClickListener(ClickPanel outer) {
        this.outer = outer;
    }

    /**
     * Forwards every click to the panel; AWT fires this only after a press and release.
     */
    @Override
    public final void mouseClicked(MouseEvent evt) {
        outer.handleClick(evt);
    }
}
