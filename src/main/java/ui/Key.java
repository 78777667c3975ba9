/*
 * Fixed set of keyboard shortcuts, each pairing a text label with a Swing KeyStroke; toString
 * returns that label, so printing or concatenating a constant yields its label.
 */
package ui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum Key {
    /**
     * A modifier mask of 0 means the stroke matches the bare key with no modifiers held.
     */
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    /**
     * These need Ctrl plus A or F.
     */
    CTRLA("CTRLA", KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK)),
    CTRLF("CTRLF", KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK)),
    DOWN("DOWN", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0)),
    F1("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)),
    F2("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)),
    F3("F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)),
    F5("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

    private final String label;
    private final KeyStroke stroke;

    /**
     * Each constant passes a label identical to its own name, so getLabel, toString and name()
     * agree.
     */
    Key(String label, KeyStroke s) {
        this.label = label;
        this.stroke = s;
    }

    public final String getLabel() {
        return this.label;
    }

    public final KeyStroke getStroke() {
        return this.stroke;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
