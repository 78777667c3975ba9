package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class OwnerFocusLossAdapter extends FocusAdapter {

  // -- Fields ------------------------------------

  private Owner owner;

  // -- Initialize --------------------------------

  /**
   * Construct an OwnerFocusLossAdapter.
   */
  OwnerFocusLossAdapter(Owner owner) {
    this.owner = owner;
  }

  // -- Handle events -----------------------------

  /** Invoked when a component loses the keyboard focus. */
  @Override
  public final void focusLost(FocusEvent e) {
    // Unlike OwnerFocusLostAdapter, this routes to handleFocusLossAction, so the two adapters are
    // not interchangeable.
    Owner.handleFocusLossAction(owner, e);
  }
}
