package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener implements ActionListener {

  // -- Fields ------------------------------------

  private Owner owner;

  // -- Construct ---------------------------------

  /**
   * Constructs an OwnerActionListener.
   */
  OwnerActionListener(Owner owner) {
    this.owner = owner;
  }

  // -- Receive events ----------------------------

  /**
   * Receive an action event.
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    // Events go to the static handler with the owner given at construction; nothing here checks it
    // for null.
    Owner.handleListenerAction(owner, e);
  }
}
