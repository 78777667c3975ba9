package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class OwnerFocusLostAdapter extends FocusAdapter {

  // -- Fields ------------------------------------

  private Owner owner;

  // -- Initialize --------------------------------

  /**
   * Construct an OwnerFocusLostAdapter.
   */
  OwnerFocusLostAdapter(Owner owner) {
    this.owner = owner;
  }

  // -- Handle events -----------------------------

  /** Invoked when a component loses the keyboard focus. */
  @Override
  public final void focusLost(FocusEvent e) {
    // Routes to handleFocusLost, not handleFocusLossAction as OwnerFocusLossAdapter does; the
    // owner is passed unchecked.
    Owner.handleFocusLost(owner, e);
  }
}
