/*
 * Hands every action event to the UploadDialog given at construction, by calling that dialog's
 * static access$1700 with it.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopActionListener
  implements ActionListener
{
  private UploadDialog owner;
  
  StopActionListener(UploadDialog owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    UploadDialog.access$1700(this.owner, event);
  }
}
