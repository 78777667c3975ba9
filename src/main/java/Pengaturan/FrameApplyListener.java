/*
 * Action listener that passes every action event unchanged to applyActionPerformed on the
 * SettingsFrame it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameApplyListener
  implements ActionListener
{
  private SettingsFrame frame;
  
  FrameApplyListener(SettingsFrame frame)
  {
    this.frame = frame;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    this.frame.applyActionPerformed(event);
  }
}
