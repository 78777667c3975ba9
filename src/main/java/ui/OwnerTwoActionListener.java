/*
 * Passes each action event to the OwnerTwo given at construction by calling OwnerTwo.access$2200
 * with that event.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerTwoActionListener
implements ActionListener
{
  private OwnerTwo owner;
  
  OwnerTwoActionListener(OwnerTwo owner)
  {
    this.owner = owner;
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    OwnerTwo.access$2200(this.owner, event);
  }
}
