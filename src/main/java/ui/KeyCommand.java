/*
 * Defines two key commands, each pairing a display label with a key stroke for the Delete or Enter
 * key.
 */
package ui;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyCommand {
    /**
     * A modifier mask of 0 makes each stroke match the bare key, with no Shift, Ctrl or Alt held.
     */
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    
    private String label;
    private KeyStroke stroke;
    
    public static KeyCommand[] allValues() {
        // Callers get their own array, so changing it leaves later results unchanged.
        return values().clone();
    }
    
    private KeyCommand(String label, KeyStroke stroke) {
        this.label = label;
        this.stroke = stroke;
    }
    
    public final String getLabel() {
        return label;
    }
    
    public final KeyStroke getStroke() {
        return stroke;
    }
    
    @Override
    public final String toString() {
        // Printing a constant gives its label, which matches its constant name for both values.
        return label;
    }
}
