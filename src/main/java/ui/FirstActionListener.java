/*
 * Forwards each action event it receives, unchanged, to handleFirstAction on the MainFrame
 * supplied at construction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener {
  private MainFrame outer;

  FirstActionListener(final MainFrame outer) {
    this.outer = outer;
  }

  @Override
  public final void actionPerformed(final ActionEvent e) {
    this.outer.handleFirstAction(e);
  }
}
