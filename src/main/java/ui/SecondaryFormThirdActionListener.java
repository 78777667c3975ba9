/*
 * Forwards actions from SecondaryInputForm's ID card number field, which a JTextField fires when
 * Enter is pressed, to the form's static access$500 with the form.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryFormThirdActionListener implements ActionListener
{
    private SecondaryInputForm outer;

    SecondaryFormThirdActionListener(SecondaryInputForm InputOfIDCardNumber)
    {
        outer = InputOfIDCardNumber;
    }

    @Override
    public final void actionPerformed(ActionEvent ActionOfEnter)
    {
        SecondaryInputForm.access$500(outer, ActionOfEnter);
    }
}
