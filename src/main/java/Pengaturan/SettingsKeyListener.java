/*
 * Relays key presses to the frame's handleKeyPressed; key releases and typed keys keep
 * KeyAdapter's empty defaults.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SettingsKeyListener
extends KeyAdapter {

    private SettingsFrame outer;

    SettingsKeyListener(SettingsFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        this.outer.handleKeyPressed(this.outer, event);
    }
}
