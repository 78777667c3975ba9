package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener {

  private Owner owner;

  FirstActionListener(Owner owner)
  {
    this.owner = owner;
  }

  /**
   * Forwards every event to Owner.handleAction along with the owner passed at construction.
   */
  public final void actionPerformed(ActionEvent event)
  {
    Owner.handleAction(owner, event);
  }
}
