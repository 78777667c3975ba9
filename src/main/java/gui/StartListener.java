/*
 * Forwards every action event it receives, unchanged, to handleStart on the MainWindow passed at
 * construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartListener implements ActionListener {
  private MainWindow owner;
       
   StartListener(MainWindow owner){
    super();
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event){
    this.owner.handleStart(event);
  }
}
