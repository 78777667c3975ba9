/*
 * Passes each action event, with the Controller stored at construction, to the static
 * Controller.runPrimaryAction as its first argument.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionHandler implements ActionListener {

  private Controller controller;

  PrimaryActionHandler(final Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void actionPerformed(final ActionEvent event) {

    Controller.
        runPrimaryAction(controller, event);

  }

}
