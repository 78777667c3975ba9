/*
 * Forwards each action event to Controller's static runSecondaryAction along with the controller
 * given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionHandler implements ActionListener {

  private Controller controller;

  SecondActionHandler(final Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void actionPerformed(final ActionEvent event) {

    // The stored controller is passed explicitly because the routine is called statically.
    Controller.
        runSecondaryAction(controller, event);

  }

}
