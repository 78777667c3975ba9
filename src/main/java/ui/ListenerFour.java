package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Like ListenerOne, but sends each event to the host's onPrimary instead.
 */
final class ListenerFour implements ActionListener {
  
  private Host host;
  
  ListenerFour(Host host) {
    this.host = host;
  }
  
  @Override
  final public void actionPerformed(ActionEvent e) {
    host.onPrimary(e);
  }
}
