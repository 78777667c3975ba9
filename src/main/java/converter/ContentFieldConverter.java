package converter;

import javax.swing.JPanel;
import javax.swing.JTextField;
import utils.FormatUtils;

/**
 * Converter whose quantity field is converted by the content typed in the content field and shown
 * in the result field (FieldTextListener).
 */
final class ContentFieldConverter extends JPanel {

    final JTextField quantityField = new JTextField(10);
    final JTextField contentField = new JTextField(6);
    final JTextField resultField = new JTextField(10);

    ContentFieldConverter() {
        initComponents();
    }

    private void initComponents() {
        quantityField.getDocument().addDocumentListener(
                new FieldTextListener(this, quantityField, resultField, contentField));
        add(quantityField);
        add(contentField);
        add(resultField);
    }

    static void update(ContentFieldConverter owner, JTextField target, String content, Double value) {
        target.setText(FormatUtils.formatCurrency(String.valueOf(FormatUtils.scaleByFraction(value, content))));
    }
}
