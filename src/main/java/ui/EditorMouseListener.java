/*
 * Passes each mouse click to the static Editor.onClick along with the Editor given at
 * construction; other mouse events keep MouseAdapter's empty handlers.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditorMouseListener extends MouseAdapter {
    private Editor target;

    EditorMouseListener(Editor target) {
        this.target = target;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        Editor.onClick(target, e);
    }
}
