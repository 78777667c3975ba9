/*
 * Passes each mouse click on the editor's text area, with its EditorPanel, to the static
 * access$300. Other mouse events keep MouseAdapter's empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditorClickForwarder extends MouseAdapter
{
    private EditorPanel outer;

    EditorClickForwarder(final EditorPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        EditorPanel.access$300(this.outer, mouseEvent);
    }
}
