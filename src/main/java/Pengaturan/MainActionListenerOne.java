/*
 * Passes each action event, unchanged, to the owning MainWindow's btnTabelSistem_actionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainActionListenerOne implements ActionListener {
  /**
   * Set once by the constructor; every event goes here.
   */
  private MainWindow owner;

  MainActionListenerOne(MainWindow owner) {
    this.owner = owner;
  }  //MainActionListenerOne()

  @Override
  public final void actionPerformed(ActionEvent e) {
    owner.btnTabelSistem_actionPerformed(e);
  }  //actionPerformed()

} //class MainActionListenerOne
