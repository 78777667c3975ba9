/*
 * Passes each action event, unchanged, to the owning MainWindow's jButton1_actionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainActionListenerTwo implements ActionListener {
  /**
   * Set once by the constructor; every event goes here.
   */
  private MainWindow owner;

  MainActionListenerTwo(MainWindow owner) {
    this.owner = owner;
  }  //MainActionListenerTwo()

  @Override
  public final void actionPerformed(ActionEvent e) {
    owner.jButton1_actionPerformed(e);
  }  //actionPerformed()

} //class MainActionListenerTwo
