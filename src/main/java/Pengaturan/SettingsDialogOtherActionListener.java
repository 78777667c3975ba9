/*
 * Sends each action event, with the SettingsDialog given at construction, to
 * SettingsDialog.access$6700, a different target from the one SettingsDialogActionListener calls.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogOtherActionListener
  implements ActionListener
{
  private SettingsDialog outer;
 
  SettingsDialogOtherActionListener(SettingsDialog owner)
  {
    outer = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    SettingsDialog.access$6700(outer, e);
  }
}
