/*
 * Routes each action event to the OwnerFrame given at construction, passing that frame and the
 * event to OwnerFrame's static access$2000.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener
  implements ActionListener
{
  private OwnerFrame owner;

  OwnerActionListener(OwnerFrame paramOwnerFrame)
  {
    this.owner = paramOwnerFrame;
  }

  @Override
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    OwnerFrame.access$2000(this.owner, paramActionEvent);
  }
}
