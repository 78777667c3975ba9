/*
 * Hands each action event straight to handleThirdAction on the held MainFrame, adding no logic of
 * its own.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionListener implements ActionListener {
  private MainFrame outer;

  ThirdActionListener(final MainFrame outer) {
    this.outer = outer;
  }

  @Override
  public final void actionPerformed(final ActionEvent e) {
    this.outer.handleThirdAction(e);
  }
}
