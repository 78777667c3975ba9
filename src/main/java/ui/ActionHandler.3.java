package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
  private DialogForm target;
  ActionHandler(DialogForm target) {
    this.target = target;
  }
  @Override
  public final void actionPerformed(ActionEvent event) {
    // Each action calls apply, then commit, on the same target.
    target.apply();
    target.commit();
  }
}
