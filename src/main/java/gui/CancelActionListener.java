/*
 * Passes each action event it receives to the UploadDialog it was built with, by calling that
 * dialog's static access$1500 method.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelActionListener
  implements ActionListener
{
  private UploadDialog owner;
  
  CancelActionListener(UploadDialog owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    UploadDialog.access$1500(this.owner, event);
  }
}
