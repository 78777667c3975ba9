/*
 * Relays each action event to the static Host2.onAction, together with the owner passed to the
 * constructor.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Host2ActionListener implements ActionListener
{
  private Host2 owner;


  Host2ActionListener(final Host2 owner)
    { this.owner = owner; }


  @Override
  public final void actionPerformed(final ActionEvent e)
    { Host2.onAction(owner, e); }

}
