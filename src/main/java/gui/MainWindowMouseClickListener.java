/*
 * Forwards each mouse click to the static MainWindow.access$2700, together with the window held
 * since construction; other mouse events are ignored.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MainWindowMouseClickListener extends MouseAdapter {
   private MainWindow outer;

   MainWindowMouseClickListener(MainWindow window) {
      this.outer = window;
   }

   @Override
   public final void mouseClicked(MouseEvent event) {
      MainWindow.access$2700(this.outer, event);
   }
}
