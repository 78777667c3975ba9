/*
 * Forwards each action event to the handleAction method of the DaftarFrame given at construction,
 * adding no logic itself.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DaftarFrameActionListener
implements ActionListener {
   private DaftarFrame daftar;

   DaftarFrameActionListener(DaftarFrame daftar) {
      this.daftar = daftar;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.daftar.handleAction(event);
   }
}
