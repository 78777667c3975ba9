package Pengaturan;

/**
 * Seconds of the "Aktif setelah N Detik" countdown of TampilanDaftar (DaftarCountdownTask):
 * countDownDaftar counts down, countDownAwal is the starting value it is reset to.
 */
final class Daftar {

    static final Daftar data = new Daftar();

    int countDownDaftar = 30;
    int countDownAwal = 30;
}
