/*
 * Forwards each action event to the static SubWindow.access$100, passing the SubWindow stored at
 * construction as its first argument.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubWindowActionListener implements ActionListener {
   private SubWindow outer;

   SubWindowActionListener(SubWindow window) {
      this.outer = window;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      SubWindow.access$100(this.outer, event);
   }
}
