/*
 * Forwards each mouse press to the static SettingsPanelTwo.handlePressed, passing along the panel
 * captured at construction.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SecondMouseListener
    extends MouseAdapter {

  @Override
  public final void mousePressed(MouseEvent event) {
    SettingsPanelTwo.handlePressed(
        panel,
        event);
  }

  SecondMouseListener(SettingsPanelTwo panel) {
    super();
    this.panel = panel;
  }

  /**
   * Set only by the constructor.
   */
  private SettingsPanelTwo panel;
}
