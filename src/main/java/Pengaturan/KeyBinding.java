/*
 * Defines three named keystrokes, Delete, Escape and F5, each paired with a display label that
 * toString and getLabel both return.
 */
package Pengaturan;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyBinding {

    /**
     * A modifier mask of 0 means the bare key, pressed without Shift, Ctrl, Alt or Meta.
     */
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    F5("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

    /**
     * Hands callers a cloned array, so changes they make to it leave the constants untouched.
     */
    public static KeyBinding[] getValues() {
        return KeyBinding.values().clone();
    }

    private final String label;
    private final KeyStroke keyStroke;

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
        return label;
    }
}
