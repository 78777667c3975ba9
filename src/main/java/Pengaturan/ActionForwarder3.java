/*
 * Forwards each action event, with the SettingsPanel given at construction, to the static
 * SettingsPanel.access$2400.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder3 implements ActionListener
{
   /**
    * The panel passed along with every forwarded event.
    */
   private SettingsPanel outer;

   ActionForwarder3(SettingsPanel outer) {
      this.outer = outer;
   }

   @Override
	public final void actionPerformed(ActionEvent event) {
      SettingsPanel.access$2400(outer, event);
   }
}
