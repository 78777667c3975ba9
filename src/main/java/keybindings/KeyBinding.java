package keybindings;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Enum mapping binding key to keyboard accelerator (Enter and Escape keys)
 */
enum KeyBinding {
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
    private KeyBinding(final String n, final KeyStroke s) {
        // A modifier mask of 0 makes each stroke match the bare key press only, so holding Shift,
        // Ctrl or Alt with Enter or Escape does not match.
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
        // Returns the stored name, which for both constants equals the constant's own name;
        // changing a name string changes what toString yields.
        return name;
    }
}
