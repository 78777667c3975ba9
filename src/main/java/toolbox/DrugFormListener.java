/*
 * Passes every action event it receives straight to the owning DrugForm's handleAction method,
 * without inspecting it.
 */
package toolbox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DrugFormListener implements ActionListener {
  DrugFormListener(DrugForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    this.owner.handleAction(event); }
  
  private DrugForm owner;
}
