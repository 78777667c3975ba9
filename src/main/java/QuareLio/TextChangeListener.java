/*
 * Keeps the search panel's label in step with its text: each insert, remove or attribute change in
 * the watched document resets the label.
 */
package QuareLio;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextChangeListener implements DocumentListener {

    private SearchPanel panel;

    TextChangeListener(SearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // The label is rebuilt from the panel's whole current text, capitalized, not from the
        // event, so all three callbacks give the same result.
        panel.label.setText(util.ReportUtil.capitalize(SearchPanel.currentText(panel)));
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        panel.label.setText(util.ReportUtil.capitalize(SearchPanel.currentText(panel)));
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        panel.label.setText(util.ReportUtil.capitalize(SearchPanel.currentText(panel)));
    }
    
}
