/*
 * Relays each action event to the static EditorPanel.handleAction, along with the panel bound at
 * construction.
 */
package QuareLio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
    /**
     * Panel passed on every forwarded call; fixed once the listener is built.
     */
    private final EditorPanel outer;

    ActionHandler(EditorPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        EditorPanel.handleAction(this.outer, event);
    }
}
