/*
 * Watches one text field: prints its text when focus arrives and, on focus loss, rewrites the
 * numbers in unnamed fields as currency.
 */
package LorraVik;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

final class FocusLogger implements FocusListener
{
    private JTextField textField;

    FocusLogger(JTextField textField)
    {
        this.textField = textField;
    }

    @Override
    public final void focusGained(FocusEvent e)
    {
        System.out.println("Focus gained on: " + textField.getText());
   }

    @Override
    public final void focusLost(FocusEvent e)
    {
        String str = textField.getText();

        // Only fields with no component name get reformatted, so setting a name keeps a field's
        // text as typed.
        if (textField.getName() == null) {
            double txtFieldVal = utils.FormatUtils.parseDecimal(str);
            str = utils.FormatUtils.formatCurrency(txtFieldVal + "");
            textField.setText(str);
        }
    }
}
