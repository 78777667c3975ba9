/*
 * Passes each action event, with the window held since construction, to the static
 * MainWindow.access$1300, and keeps no other state.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionForwarder
  implements ActionListener
{
  private MainWindow outer;
  
  MainWindowActionForwarder(MainWindow window) {
    outer = window;
  }
  
  public final void actionPerformed(ActionEvent event) { MainWindow.access$1300(outer, event); }
}
