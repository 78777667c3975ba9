/*
 * Fixed set of keyboard shortcuts, each pairing a text label with the Swing KeyStroke it is bound
 * to; toString returns the label, so the constants print as their labels.
 */
package ui;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

enum ShortcutKey
{
    /**
     * Each label here equals its constant's name, so toString gives the same text as name().
     */
    DELETE( "DELETE", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) ),
    ENTER( "ENTER", KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ) ),
    ESC( "ESC", KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ) ),
    /**
     * A modifier of 0 means the bare key; CTRL_DOWN_MASK requires Ctrl held together with D.
     */
    CTRLD( "CTRLD", KeyStroke.getKeyStroke( KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK ) ),
    CTRLF( "CTRLF", KeyStroke.getKeyStroke( KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK ) ),
    DOWN( "DOWN", KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, 0 ) ),
    F1( "F1", KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ) ),
    F2( "F2", KeyStroke.getKeyStroke( KeyEvent.VK_F2, 0 ) ),
    F3( "F3", KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 ) ),
    F5( "F5", KeyStroke.getKeyStroke( KeyEvent.VK_F5, 0 ) );

    private final String label;
    private final KeyStroke keyStroke;

    ShortcutKey(final String label, final KeyStroke keyStroke)
    {
        this.label = label;
        this.keyStroke = keyStroke;
    }
    public final String getLabel() { return label; }
    public final KeyStroke getKeyStroke() { return keyStroke; }
    @Override
    public final String toString() { return label; }
}
