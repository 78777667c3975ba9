/*
 * Defines a fixed set of keys, each pairing a display label with a Swing KeyStroke for that key
 * pressed with no modifiers.
 */
package input;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

public enum KeyBinding {
    /**
     * A modifier mask of 0 means the binding fires only without Shift, Ctrl or Alt.
     */
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));

    private final String label;
    private final KeyStroke keyStroke;

    public static KeyBinding[] allValues() {
        return values().clone();
    }

    KeyBinding(String label, KeyStroke keyStroke) {
        this.label = label;
        this.keyStroke = keyStroke;
    }

    public final String getLabel() {
        return label;
    }

    public final KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public final String toString() {
        // Returns the label rather than the constant name.
        return label;
    }
}
