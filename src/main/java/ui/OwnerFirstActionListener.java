/*
 * Passes each action event and the stored owner to the static two-argument Owner.handleAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerFirstActionListener implements ActionListener {

  private Owner owner;

  OwnerFirstActionListener(Owner owner)
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent event)
  {
    Owner.handleAction(owner, event);
  }
}
