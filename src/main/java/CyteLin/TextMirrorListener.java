/*
 * Keeps a MirrorPanel's mirrorField in step with a document. On each insert, removal or attribute
 * change it re-reads MirrorSource.text() in full, formats it with FormatUtils.formatCurrency and
 * writes the result into the panel's mirrorField. The DocumentEvent itself is never inspected, so
 * all three callbacks give the same output.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextMirrorListener implements DocumentListener {
    private MirrorPanel target;

    /**
     * owner must not be null, but this is not checked here; a null shows up only as a
     * NullPointerException when the first document event arrives.
     */
    TextMirrorListener(MirrorPanel owner) {
        this.target = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent event){
        target.mirrorField.setText(
                utils
                        .FormatUtils
                        .formatCurrency(
                                new StringBuilder().append( 
                                        MirrorSource
                                        .text()).toString()));
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        target.mirrorField.setText(
                utils
                        .FormatUtils
                        .formatCurrency(
                                new StringBuilder().append( 
                                        MirrorSource
                                        .text()).toString()));
    }

    /**
     * Swing sends this only for attribute changes, which plain-text documents do not report.
     */
    @Override
    public final void changedUpdate(DocumentEvent event) {
        target.mirrorField.setText(
                utils
                        .FormatUtils
                        .formatCurrency(
                                new StringBuilder().append( 
                                        MirrorSource
                                        .text()).toString()));
    }
}
