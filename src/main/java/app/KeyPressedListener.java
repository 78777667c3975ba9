/*
 * Passes each key-pressed event to the main frame; key-typed and key-released keep the adapter's
 * empty defaults.
 */
package app;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyPressedListener extends KeyAdapter {

    private MainFrame mainFrame;

    KeyPressedListener(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    @Override
    public final void keyPressed(KeyEvent keyEvent) {

        mainFrame.handleKeyPressed(keyEvent);
    }
}
