/*
 * Forwards each mouse click, with its event unchanged, to the Owner given at construction by
 * calling Owner.access$2200.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OwnerMouseAdapter
extends MouseAdapter
{
  private Owner owner;
  
  OwnerMouseAdapter(Owner owner)
  {
    this.owner = owner;
  }
  
  public final void mouseClicked(MouseEvent event)
  {
    Owner.access$2200(this.owner, event);
  }
}
