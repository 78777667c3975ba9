/*
 * Action listener that passes each event, together with the SettingsPanelOne it was built with, to
 * the static SettingsPanelOne.handleFirst method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelOneActionListener
    implements ActionListener {

  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsPanelOne.handleFirst(
        panel,
        event);
  }

  PanelOneActionListener(SettingsPanelOne panel) {
    this.panel = panel;
  }

  private SettingsPanelOne panel;
}
