/*
 * Sends clicks, entries, exits and releases to separate static MainWindow hooks, access$7100
 * through access$7400 in that order, each with the stored window.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * mousePressed and the other callbacks inherited from MouseAdapter stay empty, so only these four
 * events are passed on.
 */
final class MainWindowMouseForwarder extends MouseAdapter {     private MainWindow outer;      MainWindowMouseForwarder(MainWindow owner) {         outer = owner;     }      @Override     public final void mouseClicked(MouseEvent event) {         MainWindow.access$7100(outer, event);     }      @Override     public final void mouseEntered(MouseEvent event) {         MainWindow.access$7200(outer, event);     }      @Override     public final void mouseExited(MouseEvent event) {         MainWindow.access$7300(outer, event);     }      @Override     public final void mouseReleased(MouseEvent event) {         MainWindow.access$7400(outer, event);     }  }
