/*
 * Pairs each supported key with a display label and a KeyStroke with no modifier keys, so callers
 * can bind keyboard actions by constant.
 */
package ui;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyAction {
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
    
    private final String name;
    private final KeyStroke keyStroke;
    
    // Returns a copy of all constants.
    public static KeyAction[] valuesCopy() {
        // Callers get their own array, so changing it leaves other callers' arrays untouched.
        return (KeyAction[]) values().clone();
    }

    KeyAction(final String name, final KeyStroke keyStroke) {
        this.name = name;
        this.keyStroke = keyStroke;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final KeyStroke getKeyStroke() {
        return this.keyStroke;
    }
    
    @Override
    public final String toString() {
        // Returns the label, not the constant name, so lists and combo boxes show it.
        return this.name;
    }
}
