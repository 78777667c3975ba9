/*
 * Routes each action event to the HandlerFrame given at construction, passing that frame and the
 * event to HandlerFrame's static access$500.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HandlerActionListener
  implements ActionListener
{
  private HandlerFrame handler;

  HandlerActionListener(HandlerFrame paramHandlerFrame)
  {
    this.handler = paramHandlerFrame;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    HandlerFrame.access$500(this.handler, paramActionEvent);
  }
}
