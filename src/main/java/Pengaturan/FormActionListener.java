/*
 * Routes each action event to the ActionForm given at construction, through ActionForm's static
 * access$500 with that form and the event.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormActionListener
  implements ActionListener
{
  private ActionForm form;

  FormActionListener(ActionForm paramActionForm)
  {
    this.form = paramActionForm;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    ActionForm.access$500(this.form, paramActionEvent);
  }
}
