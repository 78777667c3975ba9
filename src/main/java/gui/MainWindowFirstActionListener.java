/*
 * Relays each action event to the static MainWindow.access$2400, together with the window captured
 * at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowFirstActionListener implements ActionListener {
   private MainWindow outer;

   MainWindowFirstActionListener(MainWindow window) {
      this.outer = window;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      MainWindow.access$2400(this.outer, event);
   }
}
