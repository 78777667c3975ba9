/*
 * Adapts a SecondaryHost into an ActionListener by handing each action event to its
 * handleSecondaryAction method.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionForwarder implements ActionListener {
  private SecondaryHost owner;

  SecondaryActionForwarder(SecondaryHost owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent action) {
    // Every event is passed on as received, with no filtering.
    owner.handleSecondaryAction(action);
  }
}
