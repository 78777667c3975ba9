/*
 * Forwards actions from SecondaryInputForm's date-month field, where the form registers it, to the
 * form's static access$000 together with the form itself.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryFormSecondActionListener implements ActionListener
{
    private SecondaryInputForm outer;

    SecondaryFormSecondActionListener(SecondaryInputForm InputOfDateMonth)
    {
        outer = InputOfDateMonth;
    }

    @Override
    public final void actionPerformed(ActionEvent ActionOfEnter)
    {
        SecondaryInputForm.access$000(outer, ActionOfEnter);
    }
}
