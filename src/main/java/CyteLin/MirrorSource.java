package CyteLin;

import javax.swing.text.JTextComponent;

/**
 * The text that TextMirrorListener mirrors: the input field of its owner.
 */
final class MirrorSource {

    static JTextComponent source;

    private MirrorSource() {
    }

    static String text() {
        return source.getText();
    }
}
