/*
 * Lists the program's keyboard shortcuts, pairing each constant with a text label and the Swing
 * KeyStroke that triggers it.
 */
package QuareLio;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

enum ShortcutKey {
    /**
     * A modifier of 0 means the key fires with no modifier held; only CTRLD needs Ctrl.
     */
    DELETE ("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)),
    ENTER  ("ENTER",  KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,  0)),
    ESC    ("ESC",    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)),
    CTRLD  ("CTRLD",  KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK)),
    F1     ("F1",     KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)),
    F2     ("F2",     KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)),
    F3     ("F3",     KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)),
    F5     ("F5",     KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0)),
    ;

    private final String label;
    private final KeyStroke stroke;

    private ShortcutKey (String label, KeyStroke stroke) {
        this.label = label;
        this.stroke = stroke;
    }

    public final String getLabel() { return label; }
    public final KeyStroke getStroke() { return stroke; }
    /**
     * Each label equals its constant's name, so toString and name() agree; ENTER's label matches
     * the command ObatAction checks.
     */
    @Override
    public final String toString() { return label; }
}
