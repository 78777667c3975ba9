package keybindings;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Enum mapping binding key to keyboard accelerator (Enter and Escape keys)
 */
enum KeyMapping {
    /**
     * Enter key
     */
    ENTER
            ("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    /**
     * Escape key
     */
    ESC
            ("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));

    /**
     * Name of given key
     */
    private final String name;

    /**
     * keyboard accelerator of given key
     */
    private final KeyStroke stroke;

    /**
     * Constructor
     * @param n
     *          name of enumerator
     * @param s
     *          keyboard accelerator
     */
    private KeyMapping(final String n, final KeyStroke s) {
        // Each stroke uses modifier mask 0, so it matches only a plain Enter or Escape press with
        // no Shift, Ctrl or Alt held.
        name = n;
        stroke = s;
    }

    /**
     * Method return name of enumerator
     * @return
     *          name of enumerator
     */
    public final String getName() {
        return name;
    }

    /**
     * Method return key stroke of enumerator
     * @return
     *          key stroke (keyboard accelerator)
     */
    public final KeyStroke getStroke() {
        return stroke;
    }

    @Override
    public final String toString() {
        // The stored name matches the constant's own name for both keys, so this currently yields
        // the same text as the default enum toString.
        return name;
    }
}
