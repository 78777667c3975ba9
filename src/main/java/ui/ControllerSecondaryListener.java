/*
 * Forwards every action event, unchanged, to the controller's onSecondary handler, adding no logic
 * of its own.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerSecondaryListener implements ActionListener {
  
  /**
   * Receives each event; nothing here reassigns it after construction.
   */
  private Controller controller;
  
  ControllerSecondaryListener(Controller controller) {
    this.controller = controller;
  }
  
  @Override
  final public void actionPerformed(ActionEvent e) {
    controller.onSecondary(e);
  }
}
