/*
 * Pairs each named keyboard command with a Swing KeyStroke and a display label, so callers get
 * both the key to bind (getKeyStroke) and the text to show (getLabel or toString) from one
 * constant.
 */
package CyteLin;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

enum KeyCommand {
    /**
     * A modifier of 0 means the key is matched with no modifier held; only CTRLD requires Ctrl,
     * through CTRL_DOWN_MASK.
     */
    DELETE("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0))
    ,ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))
    ,ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))
    ,CTRLD("CTRLD", KeyStroke.getKeyStroke(KeyEvent.VK_D , InputEvent.CTRL_DOWN_MASK))
    ,F1("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0))
    ,F2("F2", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0))
    ,F3("F3", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0))
    ,F4("F4", KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0))
    ,F5("F5", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0))
    ,F6("F6", KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0))
    ,F7("F7", KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0))
    ,F8("F8", KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0))
    ,DOWN("DOWN", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0))
    ;

    private final String label;
    private final KeyStroke keyStroke;

    KeyCommand(String label,
               KeyStroke keyStroke) {
        this.label = label;
        this.keyStroke = keyStroke;
    }

    public final String getLabel() {
        return label;
    }

    public final KeyStroke getKeyStroke() {
        return keyStroke;
    }

    /**
     * Returns the label, which for every constant here is the same text as its name().
     */
    @Override
    public final String toString() {
        return label;
    }
}
