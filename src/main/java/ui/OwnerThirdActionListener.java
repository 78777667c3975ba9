/*
 * Passes each action event with the stored owner to the static Owner.handleThirdAction; it holds
 * no state besides that owner.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerThirdActionListener implements ActionListener {

  private Owner owner;

  OwnerThirdActionListener(Owner owner)
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent event)
  {
    Owner.handleThirdAction(owner, event);
  }
}
