package ui;

import javax.swing.KeyStroke;

/**
 * Key codes are AWT virtual key codes, with modifier 0 meaning no modifier held.
 */
enum Key {
    DELETE("DELETE", KeyStroke.getKeyStroke(127, 0)),
    ENTER("ENTER", KeyStroke.getKeyStroke(10, 0)),
    ESC("ESC", KeyStroke.getKeyStroke(27, 0)),
    /**
     * Modifier 128 is InputEvent.CTRL_DOWN_MASK, so these need Ctrl plus A or F.
     */
    CTRLA("CTRLA", KeyStroke.getKeyStroke(65, 128)),
    CTRLF("CTRLF", KeyStroke.getKeyStroke(70, 128)),
    DOWN("DOWN", KeyStroke.getKeyStroke(40, 0)),
    F1("F1", KeyStroke.getKeyStroke(112, 0)),
    F2("F2", KeyStroke.getKeyStroke(113, 0)),
    F3("F3", KeyStroke.getKeyStroke(114, 0)),
    F5("F5", KeyStroke.getKeyStroke(116, 0));

    private final String label;
    private final KeyStroke stroke;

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

    /**
     * Each label equals the constant's name, so this matches name().
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
