/*
 * Forwards every key press to the owning ShellWindow's handleKey; other key events keep
 * KeyAdapter's empty defaults.
 */
package shell;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ShellKeyAdapter extends KeyAdapter {
    private ShellWindow owner;
    ShellKeyAdapter(ShellWindow owner) {
        super();
        this.owner = owner;
    }
    @Override
    public final void keyPressed(KeyEvent event) {
        owner.handleKey(event);
    }
}
