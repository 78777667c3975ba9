/*
 * Forwards each action event, with the MainWindow given at construction, to the static
 * MainWindow.access$2600 and does nothing else.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowSecondActionForwarder implements ActionListener {     private MainWindow outer;         MainWindowSecondActionForwarder(MainWindow owner) {         outer = owner;     }        @Override     public final void actionPerformed(ActionEvent event) {         MainWindow.access$2600(outer, event);     }  }
