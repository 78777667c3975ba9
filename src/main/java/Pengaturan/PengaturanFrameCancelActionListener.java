/*
 * Routes action events to the PengaturanFrame's handleOtherAction rather than handleAction, so the
 * frame receives these apart from PengaturanFrameActionListener's events.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanFrameCancelActionListener
implements ActionListener {
   private PengaturanFrame frame;

   PengaturanFrameCancelActionListener(PengaturanFrame frame) {
      this.frame = frame;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.frame.handleOtherAction(event);
   }
}
