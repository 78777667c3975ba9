/*
 * Passes each action event, unchanged, to the owning MainWindow's btnWindowControl_actionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainActionListenerThree implements ActionListener {
  /**
   * Set once by the constructor; every event goes here.
   */
  private MainWindow owner;

  MainActionListenerThree(MainWindow owner) {
    this.owner = owner;
  }  //MainActionListenerThree()

  @Override
  public final void actionPerformed(ActionEvent e) {
    owner.btnWindowControl_actionPerformed(e);
  }  //actionPerformed()

} //class MainActionListenerThree
