/*
 * Each run decrements the shared Waktu.hitung.detik counter and shows it on the form's
 * labelHitung; at zero it resets the counter to detikAwal, hides the label, stops the form's timer
 * and re-enables tombolUlang.
 */
package Pengaturan;

import java.util.TimerTask;

final class CountDownTask extends TimerTask {

    private FormPengaturan outer;

    CountDownTask(FormPengaturan outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {

        Waktu.hitung.detik--;
        this.outer.labelHitung.setText("Aktif setelah " + Waktu.hitung.detik + " Detik ");
        System.out.println("countDownKirimWa : " + Waktu.hitung.detik);
        if (Waktu.hitung.detik == 0) {
            // reset the countdown to its starting value
            Waktu.hitung.detik = Waktu.hitung.detikAwal;
            this.outer.labelHitung.setVisible(false);
            // Cancelling the form's timer stops further runs of this task.
            this.outer.timer.cancel();
            this.outer.timer.purge();
            this.outer.tombolUlang.setEnabled(true);
        }
    }
}
