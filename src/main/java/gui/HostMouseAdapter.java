/*
 * Sends mouse clicks and releases, with the owner passed to the constructor, to Host's static
 * handlers; other mouse events stay KeyAdapter-style no-ops inherited from MouseAdapter.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HostMouseAdapter extends MouseAdapter
{
  private Host owner;


  HostMouseAdapter(final Host owner)
    { this.owner = owner; }


  @Override
  public final void mouseClicked(final MouseEvent e)
    { Host.onMouseClicked(owner, e); }

  @Override
  public final void mouseReleased(final MouseEvent e)
    { Host.onMouseReleased(owner, e); }

}
