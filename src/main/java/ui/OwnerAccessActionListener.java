/*
 * Forwards each action event, paired with the Owner held from construction, to the static
 * Owner.access$1700.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerAccessActionListener
implements ActionListener
{
  private Owner owner;
  
  OwnerAccessActionListener(Owner owner)
  {
    this.owner = owner;
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    Owner.access$1700(this.owner, event);
  }
}
