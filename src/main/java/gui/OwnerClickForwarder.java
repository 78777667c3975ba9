/*
 * Forwards clicks to the stored Owner's handleMouseClick; other mouse events keep MouseAdapter's
 * empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OwnerClickForwarder extends MouseAdapter {

  private Owner owner;

  OwnerClickForwarder(Owner owner) {

    this.owner = owner;

  }

  @Override
  public final void mouseClicked(MouseEvent e) {

    owner.handleMouseClick(e);

  }

}
