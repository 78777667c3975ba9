/*
 * Keeps a target text field in step with a source field. On each insert, remove or attribute
 * change in the watched document, while the source has keyboard focus, the source text is parsed
 * leniently and passed with the host and result field to Host.sync, and the returned value is
 * formatted into the target.
 */
package ui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import utils.FormatUtils;

/**
 * Recomputes the target field whenever the user edits the focused source field.
 */
final class FieldSyncListener implements DocumentListener {

    private JTextField sourceField;
    private JTextField targetField;
    private JTextField resultField;
    private Host host;

    FieldSyncListener(Host host, JTextField source, JTextField target, JTextField result) {
        this.host = host;
        this.sourceField = source;
        this.targetField = target;
        this.resultField = result;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        // The focus check means only user edits count: text that code sets into this field while
        // it lacks focus never triggers a recompute.
        if (sourceField.isFocusOwner()) {
            Double sourceValue = FormatUtils.parseLenient(sourceField.getText());
            targetField.setText(FormatUtils.formatDecimal(Host.sync(host, sourceValue, resultField)));
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        // Deletions follow the same path as inserts, so clearing the field still recomputes the
        // target.
        if (sourceField.isFocusOwner()) {
            Double sourceValue = FormatUtils.parseLenient(sourceField.getText());
            targetField.setText(FormatUtils.formatDecimal(Host.sync(host, sourceValue, resultField)));
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        if (sourceField.isFocusOwner()) {
            Double sourceValue = FormatUtils.parseLenient(sourceField.getText());
            targetField.setText(FormatUtils.formatDecimal(Host.sync(host, sourceValue, resultField)));
        }
    }
}
