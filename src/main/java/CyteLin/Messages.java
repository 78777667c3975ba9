package CyteLin;

import java.awt.Color;

import Pengaturan.Colors;

/**
 * Text and colour that FocusTextMirror applies to the editor window's views.
 */
final class Messages {

    static final Formatter formatter = new Formatter();
    static final Palette palette = new Palette();

    private Messages() {
    }

    static final class Formatter {
        /** Does nothing: the text passes unchanged. */
        String wrap(String text) {
            return text;
        }
    }

    static final class Palette {
        final Color highlight = Colors.warningBackground;
    }
}
