/*
 * Passes each mouse click to the MouseHost's handleClick; other mouse events reach MouseAdapter's
 * empty defaults.
 */
package mouse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickForwarder extends MouseAdapter {
  private MouseHost owner;

  MouseClickForwarder(MouseHost owner) {
    this.owner = owner;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    owner.handleClick(event);
  }
}
