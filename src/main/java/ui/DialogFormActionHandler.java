/*
 * Runs DialogForm's apply and then commit each time its apply button fires.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogFormActionHandler implements ActionListener {
  private DialogForm target;
  DialogFormActionHandler(DialogForm target) {
    this.target = target;
  }
  @Override
  public final void actionPerformed(ActionEvent event) {
    // apply always runs before commit, and neither receives the event.
    target.apply();
    target.commit();
  }
}
