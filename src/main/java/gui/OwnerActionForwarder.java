package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Used to forward action notifications to the owner of a 
 * component.
 */
final class OwnerActionForwarder implements ActionListener { 
  private Owner owner;
  
  /** Constructs a new action forwarder. */
  OwnerActionForwarder(Owner owner) {
    // The owner is not checked for null; a null owner makes every forwarded action throw
    // NullPointerException.
    this.owner = owner;
  } // end of OwnerActionForwarder(Owner)
  
  /** 
   * Forwards the specified action to the owner's
   * {@link Owner#handleAction(ActionEvent) } method.
   */
  @Override
  public final void actionPerformed(ActionEvent event) {
    // The owner's handler runs on whichever thread fired the event.
    owner.handleAction(event);
  } // end of actionPerformed(ActionEvent)
  
} // end of class OwnerActionForwarder
