/*
 * PrimaryInputForm registers this on dateHeightField, so it fires when Enter is pressed there and
 * hands the form and event to the static access$200.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryFormFirstActionListener implements ActionListener
{
    private PrimaryInputForm outer;

    PrimaryFormFirstActionListener(PrimaryInputForm InputOfDateHeight)
    {
        outer = InputOfDateHeight;
    }

    @Override
    public final void actionPerformed(ActionEvent ActionOfEnter)
    {
        PrimaryInputForm.access$200(outer, ActionOfEnter);
    }
}
