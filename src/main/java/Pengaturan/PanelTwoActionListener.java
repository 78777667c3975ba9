/*
 * Action listener that passes each event, together with the SettingsPanelTwo it was built with, to
 * the static SettingsPanelTwo.handleSecond method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelTwoActionListener
    implements ActionListener {

  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsPanelTwo.handleSecond(
        panel,
        event);
  }

  PanelTwoActionListener(SettingsPanelTwo panel) {
    this.panel = panel;
  }

  private SettingsPanelTwo panel;
}
