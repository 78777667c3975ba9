/*
 * Relays each action event to the static Host3.onAction, together with the owner passed to the
 * constructor.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Host3ActionListener implements ActionListener
{
  private Host3 owner;


  Host3ActionListener(final Host3 owner)
    { this.owner = owner; }


  @Override
  public final void actionPerformed(final ActionEvent e)
    { Host3.onAction(owner, e); }

}
