/*
 * Forwards each action event unchanged to the owner's dispatchAction method, so the owner handles
 * all such actions.
 */
package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelay implements ActionListener {
  private Owner owner;

  ActionRelay(Owner owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent actionEvent) {
    owner.dispatchAction(actionEvent);
  }
}
