/*
 * Adapts a PrimaryHost into an ActionListener by handing each action event to its handleAction
 * method.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionForwarder implements ActionListener {
  private PrimaryHost owner;

  PrimaryActionForwarder(PrimaryHost owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent action) {
    // Every event is passed on as received, with no filtering.
    owner.handleAction(action);
  }
}
