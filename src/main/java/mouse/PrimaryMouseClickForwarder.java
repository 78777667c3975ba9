/*
 * Routes each mouse click to the PrimaryHost's handleMouseClick, while press, release and motion
 * events fall to MouseAdapter's empty defaults.
 */
package mouse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PrimaryMouseClickForwarder extends MouseAdapter {
  private PrimaryHost owner;

  PrimaryMouseClickForwarder(PrimaryHost owner) {
    this.owner = owner;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    owner.handleMouseClick(event);
  }
}
