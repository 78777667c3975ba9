package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Like ControllerPrimaryListener, but sends each event to the host's onPrimary instead.
 */
final class HostPrimaryListener implements ActionListener {
  
  private Host host;
  
  HostPrimaryListener(Host host) {
    this.host = host;
  }
  
  @Override
  final public void actionPerformed(ActionEvent e) {
    host.onPrimary(e);
  }
}
