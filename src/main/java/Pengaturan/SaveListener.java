/*
 * Listener that forwards each save event unchanged to the settings panel's handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener
  implements ActionListener
{
  private SettingsPanel panel;
  
  SaveListener(SettingsPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // No checks happen here; the panel decides what saving does.
    this.panel.saveActionPerformed(event);
  }
}
