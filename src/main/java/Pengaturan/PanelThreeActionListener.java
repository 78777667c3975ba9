/*
 * Action listener that passes each event, together with the SettingsPanelThree it was built with,
 * to the static SettingsPanelThree.handleThird method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelThreeActionListener
    implements ActionListener {

  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsPanelThree.handleThird(
        panel,
        event);
  }

  PanelThreeActionListener(SettingsPanelThree panel) {
    this.panel = panel;
  }

  private SettingsPanelThree panel;
}
