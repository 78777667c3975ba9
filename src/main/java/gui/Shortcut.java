package gui;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Type-safes keyboard (keystroke) shortcuts.
 */
public enum Shortcut {
    
    /* Enumeration types. */
     ENTER   ("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER    , 0)),
     DELETE  ("DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE   , 0)),
     ESC     ("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,  0)),
     F1      ("F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1,    0)),
     DOWN    ("DOWN", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,  0));
    
    /**
     * Display label, also returned by toString; here it matches each constant's own name.
     */
    private final String      name       ;
    private final KeyStroke   keyStroke  ;
    
    /** @return the values in this Enum. */
    public static Shortcut[] getValues() {
        // Callers get their own array, so changing it affects no other caller.
        return Shortcut.values().clone();
    }
    
    /** Shortcut constructor. */
    Shortcut(final String name, final KeyStroke keyStroke) {
        this.name      = name;
        this.keyStroke = keyStroke;
    }
    
    /** @return the name of this Shortcut. */
    public final String getName() {
        return this.name;
    }
    
    /** @return the KeyStroke associated with this Shortcut. */
    public final KeyStroke getKeyStroke() {
        return this.keyStroke;
    }
    
    /** @return a String representation of this Shortcut. */
    @Override public final String toString() {
        return this.name;
    }
    
}
