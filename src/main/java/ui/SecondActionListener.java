/*
 * Relays each action event, unchanged, to handleSecondAction on the MainFrame it holds.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener implements ActionListener {
  private MainFrame outer;

  /**
   * The frame is not checked here, so a null one fails only when an event arrives.
   */
  SecondActionListener(final MainFrame outer) {
    this.outer = outer;
  }

  @Override
  public final void actionPerformed(final ActionEvent e) {
    this.outer.handleSecondAction(e);
  }
}
