/*
 * Keeps the editor window's display in step with edits to a listened document, running the same
 * refresh on every insert, removal or attribute change. The refresh copies the wrapped full text
 * into firstText only while inputField has focus, then reapplies the palette highlight and
 * rewrites secondText with the wrapped summary.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FocusTextMirror implements DocumentListener {
    
    /**
     * Window whose fields and methods every handler reads and updates; set once at construction.
     */
    final private EditorWindow outer;
    
    FocusTextMirror(final EditorWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void insertUpdate(final DocumentEvent evt) {
        // Only mirror the full text while the user is typing in the input field
        if (outer.inputField.isFocusOwner()) {
            outer.firstText.setText(Messages.formatter.wrap("" + outer.fullTextString()));
        }
        outer.applyHighlight(Messages.palette.highlight);
        // Concatenating with "" turns the summary into a String, so a null result would show as
        // the text null.
        outer.secondText.setText(Messages.formatter.wrap("" + outer.summaryText()));
    }

    @Override
    public final void removeUpdate(final DocumentEvent evt) {
        if (outer.inputField.isFocusOwner()) {
            outer.firstText.setText(Messages.formatter.wrap("" + outer.fullTextString()));
        }
        outer.applyHighlight(Messages.palette.highlight);
        outer.secondText.setText(Messages.formatter.wrap("" + outer.summaryText()));
    }

    @Override
    public final void changedUpdate(final DocumentEvent evt) {
        if (outer.inputField.isFocusOwner()) {
            outer.firstText.setText(Messages.formatter.wrap("" + outer.fullTextString()));
        }
        outer.applyHighlight(Messages.palette.highlight);
        outer.secondText.setText(Messages.formatter.wrap("" + outer.summaryText()));
    }
    
}
