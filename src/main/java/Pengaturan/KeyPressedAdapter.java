/*
 * Relays each key-pressed event to the KeyHandlingFrame it was built with, by calling that class's
 * static access$000.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyPressedAdapter
        extends KeyAdapter {

    KeyPressedAdapter(KeyHandlingFrame outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        KeyHandlingFrame.access$000(outer, event);
    }

    private KeyHandlingFrame outer;
}
