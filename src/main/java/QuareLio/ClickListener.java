/*
 * Relays mouse clicks to EditorPanel.handleMouseClick with the bound panel; other mouse events
 * keep MouseAdapter's empty defaults.
 */
package QuareLio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener extends MouseAdapter {
    private final EditorPanel outer;

    ClickListener(EditorPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        EditorPanel.handleMouseClick(this.outer, event);
    }
}
