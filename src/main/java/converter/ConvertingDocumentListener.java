/*
 * Mirrors edits in one text field into another. On each document event, if the source field holds
 * keyboard focus, its text is parsed leniently, converted with the stored suffix, and formatted as
 * currency into the target field.
 */
package converter;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Writes the converted value of the source field into the target field while the user edits the source field.
 */
final class ConvertingDocumentListener
        implements DocumentListener {
    private JTextField sourceField;
    private JTextField targetField;
    /**
     * Passed unchanged to every convert call, selecting how the converter treats the value.
     */
    private String suffix;
    private UnitConverter converter;

    ConvertingDocumentListener(UnitConverter converter,
            JTextField sourceField, JTextField targetField, String suffix) {
        this.converter = converter;
        this.sourceField = sourceField;
        this.targetField = targetField;
        this.suffix = suffix;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        // Text set by code while another component holds focus triggers no conversion, so the
        // target is left as it was.
        if (sourceField.isFocusOwner()) {
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());
            // StringBuilder.append turns whatever convert returns into its string form before
            // formatCurrency receives it.
            targetField.setText(utils.FormatUtils.formatCurrency(new StringBuilder()
                    .append(converter.convert(value,
                    suffix))
                    .toString()));
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        // Deletions are handled exactly like insertions, so clearing characters also refreshes the
        // target.
        if (sourceField.isFocusOwner()) {
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());
            targetField.setText(utils.FormatUtils.formatCurrency(new StringBuilder()
                    .append(converter.convert(value,
                    suffix))
                    .toString()));
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        // Swing fires this for attribute changes rather than text edits, yet it still recomputes
        // the target from the current text.
        if (sourceField.isFocusOwner()) {
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());
            targetField.setText(utils.FormatUtils.formatCurrency(new StringBuilder()
                    .append(converter.convert(value,
                    suffix))
                    .toString()));
        }
    }
}
