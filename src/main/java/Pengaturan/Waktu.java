package Pengaturan;

/**
 * Seconds of the "Aktif setelah N Detik" countdown of FormPengaturan (CountDownTask): detik counts
 * down, detikAwal is the starting value it is reset to.
 */
final class Waktu {

    static final Waktu hitung = new Waktu();

    int detik = 30;
    int detikAwal = 30;
}
