/*
 * Forwards each action event, with the SettingsPanel given at construction, to the static
 * SettingsPanel.access$5700.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder2 implements ActionListener
{
   private SettingsPanel outer;

   ActionForwarder2(SettingsPanel outer) {
      this.outer = outer;
   }

   @Override
	public final void actionPerformed(ActionEvent event) {
      // ActionForwarder3 also wraps a SettingsPanel but targets access$2400 instead.
      SettingsPanel.access$5700(outer, event);
   }
}
