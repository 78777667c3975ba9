/*
 * Swing action that hands every fired event to the settings window's reset handler, which does the
 * work.
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ResetAction
  extends AbstractAction
{
  private SettingsWindow window;
  
  ResetAction(SettingsWindow window)
  {
    this.window = window;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // The event is passed on unchanged.
    this.window.resetActionPerformed(event);
  }
}
