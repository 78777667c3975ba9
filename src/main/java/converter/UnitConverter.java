package converter;

import javax.swing.JPanel;
import javax.swing.JTextField;
import utils.FormatUtils;

/**
 * Converts the quantity typed in one field into another unit by the unit's content (e.g. "10" or
 * "1/4") and shows it in the second field (ConvertingDocumentListener).
 */
final class UnitConverter extends JPanel {

    final JTextField quantityField = new JTextField(10);
    final JTextField resultField = new JTextField(10);

    UnitConverter(String content) {
        initComponents(content);
    }

    private void initComponents(String content) {
        quantityField.getDocument().addDocumentListener(
                new ConvertingDocumentListener(this, quantityField, resultField, content));
        add(quantityField);
        add(resultField);
    }

    double convert(Double value, String content) {
        return FormatUtils.scaleByFraction(value, content);
    }
}
