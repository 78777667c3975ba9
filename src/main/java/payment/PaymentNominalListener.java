/*
 * Keeps a payment form's remaining field up to date: on each insert, remove or attribute change,
 * it subtracts the form's total from the parsed paid amount, writes the formatted result, and
 * warns when the form's remaining amount is negative.
 */
package payment;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import util.ReportUtil;
import utils.FormatUtils;

final class PaymentNominalListener implements DocumentListener {

    /**
     * Form whose fields are read and written on every document event.
     */
    private PaymentForm form;

    PaymentNominalListener(PaymentForm form) {
        this.form = form;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // An empty input field skips the update and leaves the remaining field unchanged.
        if (!form.inputField.getText().equals("")) {
            Double paid = FormatUtils.parseDecimal(form.paidField.getText());
            // Subtraction runs before the string concatenation, so paying 50000 against a 60000
            // total passes "-10000.0" to formatCurrency.
            form.remainingField.setText(FormatUtils.formatCurrency(paid - form.totalAmount() + ""));
            // Checked only after the remaining field has been written.
            if (form.remainingAmount() < 0.0) ReportUtil.showWarning(null, "Nominal bayar lebih besar dari sisa " + PaymentData.remainingDisplay + "\n" + "periksa kembali nominal bayar");
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        // Same steps as insertUpdate.
        if (!form.inputField.getText().equals("")) {
            Double paid = FormatUtils.parseDecimal(form.paidField.getText());
            form.remainingField.setText(FormatUtils.formatCurrency(paid - form.totalAmount() + ""));
            if (form.remainingAmount() < 0.0) ReportUtil.showWarning(null, "Nominal bayar lebih besar dari sisa " + PaymentData.remainingDisplay + "\n" + "periksa kembali nominal bayar");
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Same steps as insertUpdate.
        if (!form.inputField.getText().equals("")) {
            Double paid = FormatUtils.parseDecimal(form.paidField.getText());
            form.remainingField.setText(FormatUtils.formatCurrency(paid - form.totalAmount() + ""));
            if (form.remainingAmount() < 0.0) ReportUtil.showWarning(null, "Nominal bayar lebih besar dari sisa " + PaymentData.remainingDisplay + "\n" + "periksa kembali nominal bayar");
        }
    }

}
