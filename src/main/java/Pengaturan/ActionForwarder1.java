/*
 * Forwards each action event, with the SettingsDialog given at construction, to the static
 * SettingsDialog.access$1100.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder1 implements ActionListener
{
   /**
    * The dialog passed along with every forwarded event.
    */
   private SettingsDialog outer;

   ActionForwarder1(SettingsDialog outer) {
      this.outer = outer;
   }

   @Override
	public final void actionPerformed(ActionEvent event) {
      SettingsDialog.access$1100(outer, event);
   }
}
