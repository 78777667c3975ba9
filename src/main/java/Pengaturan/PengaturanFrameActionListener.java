/*
 * Passes each action event to the handleAction method of the PengaturanFrame supplied at
 * construction, holding no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanFrameActionListener
implements ActionListener {
   private PengaturanFrame frame;

   PengaturanFrameActionListener(PengaturanFrame frame) {
      this.frame = frame;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.frame.handleAction(event);
   }
}
