/*
 * Passes each action event and the stored owner to the static Owner.handleSecondAction, keeping
 * this source apart from the first.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSecondActionListener implements ActionListener {

  private Owner owner;

  OwnerSecondActionListener(Owner owner)
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent event)
  {
    Owner.handleSecondAction(owner, event);
  }
}
