/*
 * Action listener that passes every event unchanged, with its stored MainWindow, to the static
 * MainWindow.access$4700 and keeps no other state.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionForwarder implements ActionListener {     private MainWindow outer;      MainWindowActionForwarder(MainWindow owner) {         outer = owner;     }      @Override     public final void actionPerformed(ActionEvent event) {         MainWindow.access$4700(outer, event);     }  }
