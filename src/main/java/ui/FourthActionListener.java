/*
 * Forwards each action event it receives to a static handler on PrimaryInputForm, along with the
 * form instance it was built with.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener implements ActionListener
{
    private PrimaryInputForm outer;

    FourthActionListener(PrimaryInputForm InputOfAddress)
    {
        outer = InputOfAddress;
    }

    @Override
    public final void actionPerformed(ActionEvent ActionOfEnter)
    {
        // The handler is static, so the stored form is passed first to say which instance the
        // event belongs to.
        PrimaryInputForm.access$500(outer, ActionOfEnter);
    }
}
