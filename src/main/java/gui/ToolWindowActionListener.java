/*
 * Forwards each action event to the static ToolWindow.access$5900, passing the ToolWindow stored
 * at construction as its first argument.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolWindowActionListener implements ActionListener {
   private ToolWindow outer;

   ToolWindowActionListener(ToolWindow window) {
      this.outer = window;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      ToolWindow.access$5900(this.outer, event);
   }
}
