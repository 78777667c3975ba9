/*
 * Hands each action event to the handleAction method of the SimpanFrame passed in at construction,
 * doing no filtering itself.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimpanFrameActionListener
implements ActionListener {
   private SimpanFrame simpan;

   SimpanFrameActionListener(SimpanFrame simpan) {
      this.simpan = simpan;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.simpan.handleAction(event);
   }
}
