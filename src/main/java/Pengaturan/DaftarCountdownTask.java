/*
 * Timer task that lowers the shared Daftar.data.countDownDaftar by one on each run and shows the
 * seconds left on the view's countdown label.
 */
package Pengaturan;

import java.util.TimerTask;

final class DaftarCountdownTask
  extends TimerTask
{
  DaftarCountdownTask(TampilanDaftar tampil)
  {
    this.tampil = tampil;
  }
  
  public final void run()
  {
    Daftar.data.countDownDaftar -= 1;
	tampil.labelCountdown.setText("Aktif setelah " + Daftar.data.countDownDaftar + " Detik ");
    System.out.println("countDownDaftar : " + Daftar.data.countDownDaftar);
    // The check comes after the decrement, so a start value of 3 shows 2, 1 and then 0, and the
    // buttons are enabled on the third run.
    if (Daftar.data.countDownDaftar == 0)
    {
      // reset the countdown to its starting value
      Daftar.data.countDownDaftar = Daftar.data.countDownAwal;
      tampil.labelCountdown.setVisible(false);
      tampil.timer.cancel();
      tampil.timer.purge();
      tampil.tombolBatal.setEnabled(true);
      tampil.tombolUlang.setEnabled(true);
      tampil.tombolNext.setEnabled(true);
    }
  }
  
  private TampilanDaftar tampil;
}
