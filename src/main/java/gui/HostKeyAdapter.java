/*
 * Sends key-typed events, with the stored owner, to the static Host.onKeyTyped; other key events
 * fall to KeyAdapter's empty defaults.
 */
package gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class HostKeyAdapter extends KeyAdapter
{
  private Host owner;


  HostKeyAdapter(final Host owner)
    { this.owner = owner; }


  @Override
  public final void keyTyped(final KeyEvent e)
    { Host.onKeyTyped(owner, e); }

}
