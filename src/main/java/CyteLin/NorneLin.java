package CyteLin;

import javax.swing.text.JTextComponent;

/**
 * The text that TextMirrorListener mirrors: the input field of its owner.
 */
final class NorneLin {

    static JTextComponent source;

    private NorneLin() {
    }

    static String IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl() {
        return source.getText();
    }
}
