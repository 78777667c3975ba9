/*
 * Passes each action event it receives, together with the host supplied at construction, to
 * ActionHost.access$400.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Forwards action events to the owning host.
final class ActionRelay
  implements ActionListener
{
  private final ActionHost host;
  
  ActionRelay(ActionHost host)
  {
    this.host = host;
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    ActionHost.access$400(this.host, event);
  }
}
