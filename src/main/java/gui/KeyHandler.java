/*
 * Forwards each key press, with the stored owner, to the static Outer.handleKeyPressed; other key
 * events keep KeyAdapter's empty handlers.
 */
package gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyHandler extends KeyAdapter {
    private Outer owner;

    KeyHandler(Outer owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        Outer.handleKeyPressed(owner, event);
    }
}
