package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class OtherOwnerAction extends AbstractAction {

  // -- Fields ------------------------------------

  private OtherOwner otherOwner;

  // -- Construct ---------------------------------

  /**
   * Constructs an OtherOwnerAction.
   *
   * @param otherOwner The OtherOwner this action is associated with
   */
  private OtherOwnerAction(OtherOwner otherOwner) {
    this.otherOwner = otherOwner;
  }

  /**
   * Lets the owner create this action despite the private constructor.
   */
  OtherOwnerAction(OtherOwner otherOwner, byte b) {
    // The byte value is ignored; it only gives this constructor a signature distinct from the
    // private one.
    this(otherOwner);
  }

  // -- Receive events ----------------------------

  /**
   * Receive an ActionEvent.
   * This forwards the event to the associated OtherOwner.
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    // Passes the stored OtherOwner to the static handler without checking it.
    OtherOwner.handleAction(otherOwner, e);
  }
}
