/*
 * Sends each action event to the handleReset method of the MainWindow given at construction; it
 * holds no other state.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {
  private MainWindow owner;
       
   ResetActionListener(MainWindow owner){
    super();
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event){
    this.owner.handleReset(event);
  }
}
