/*
 * Listens to a ControlWindow: when it opens, four of the owner's cb methods run in the fixed order
 * below; closing does nothing.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ControlWindowAdapter extends WindowAdapter {
  private ControlWindow owner;

  ControlWindowAdapter(ControlWindow owner) {
    this.owner = owner;
  }

  @Override
  public final void windowClosing(WindowEvent e) {
  }

  @Override
  public final void windowOpened(WindowEvent e) {
    owner.cbMoveEmail();
    owner.cbNetinv();
    owner.cbListproduk();
    owner.cbDate2Form();
  }

}
