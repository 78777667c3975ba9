package PeldaDor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles events from components with actions
 */
final class ActionHandler implements ActionListener {

  /**
   * The main controller
   */
  private Controller controller;

  /**
   * Creates an instance of ActionHandler
   */
  ActionHandler(Controller controller) {
    this.controller = controller;
  }

  /**
   * Handles the event
   */
  public final void actionPerformed(ActionEvent event) {
    controller.actionPerformed(event);
  }
}
