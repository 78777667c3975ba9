/*
 * Relays every action event to the owning ToolboxWindow's handleAction, so the window decides how
 * each event is handled.
 */
package toolbox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingListener implements ActionListener {
  ForwardingListener(ToolboxWindow owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    this.owner.handleAction(event);
  }
  
  private ToolboxWindow owner;
}
