/*
 * Action listener that passes each event, together with the SettingsPanelFour it was built with,
 * to the static SettingsPanelFour.handleFourth method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelFourActionListener
    implements ActionListener {

  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsPanelFour.handleFourth(
        panel,
        event);
  }

  PanelFourActionListener(SettingsPanelFour panel) {
    this.panel = panel;
  }

  private SettingsPanelFour panel;
}
