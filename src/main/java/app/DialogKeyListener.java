package app;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys typed in the lookup's search field clear its "Cari..." placeholder first.
 */
final class DialogKeyListener extends KeyAdapter {
    private final SelectionFrame owner;

    DialogKeyListener(SelectionFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        owner.clearSearchPlaceholder();
    }
}
