/*
 * Passes each action event to the OwnerTwo given at construction through OwnerTwo.access$1500
 * rather than access$2200, with the event unchanged.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerTwoOtherActionListener
implements ActionListener
{
  private OwnerTwo owner;
  
  OwnerTwoOtherActionListener(OwnerTwo owner)
  {
    this.owner = owner;
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    OwnerTwo.access$1500(this.owner, event);
  }
}
