package converter;

import javax.swing.JPanel;
import javax.swing.JTextField;
import utils.FormatUtils;

/**
 * Converter panel whose quantity field is converted by the content typed in the content field and
 * shown in the result field (FocusedFieldListener).
 */
final class ConverterPanel extends JPanel {

    final JTextField quantityField = new JTextField(10);
    final JTextField contentField = new JTextField(6);
    final JTextField resultField = new JTextField(10);

    ConverterPanel() {
        initComponents();
    }

    private void initComponents() {
        quantityField.getDocument().addDocumentListener(
                new FocusedFieldListener(this, quantityField, resultField, contentField));
        add(quantityField);
        add(contentField);
        add(resultField);
    }

    void updateField(JTextField target, String content, Double value) {
        target.setText(FormatUtils.formatCurrency(String.valueOf(FormatUtils.scaleByFraction(value, content))));
    }
}
