package app;

import javax.swing.KeyStroke;

/** Keys of the "% penjualan yang di pajakan" dialog: ENTER confirms like OK, ESC closes it. */
enum KeyBinding {
    ENTER("ENTER"),
    ESC("ESCAPE");

    private final String key;

    KeyBinding(String key) {
        this.key = key;
    }

    String getActionKey() {
        return name();
    }

    KeyStroke getKeyStroke() {
        return KeyStroke.getKeyStroke(key);
    }
}
