package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each event unchanged to the panel's cancel handler.
 */
final class CancelListener
  implements ActionListener
{
  private SettingsPanel panel;
  
  CancelListener(SettingsPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    this.panel.cancelActionPerformed(event);
  }
}
