/*
 * Defines three single keys, Enter, Delete and F2, each pairing a display label with a Swing
 * KeyStroke.
 */
package ui;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyBinding {

    /**
     * The 0 modifier mask makes each stroke match only the bare key, with no Shift, Ctrl or Alt
     * held.
     */
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    F2("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));

    private String    label;
    private KeyStroke stroke;


    KeyBinding(String label, KeyStroke stroke) {
        this.label = label;
        this.stroke = stroke;

    }

    public final String getLabel() {
        return this.label;

    }

    public final KeyStroke getStroke() {
        return this.stroke;

    }

    /**
     * Returns the label instead of the constant name, though for all three constants the two spell
     * the same.
     */
    @Override
    public final String toString() {
        return this.label;

    }

}
