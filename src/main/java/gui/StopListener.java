/*
 * Forwards every action event it receives, unchanged, to handleStop on the MainWindow passed at
 * construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopListener implements ActionListener {
  private MainWindow owner;
       
   StopListener(MainWindow owner){
    super();
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event){
    this.owner.handleStop(event);
  }
}
