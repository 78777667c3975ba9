package Pengaturan;

/**
 * Texts FormUtama keeps while it is open; FormUtamaWindowHandler empties them when it closes.
 */
final class Sesi {

    static String teksPertama = "";
    static String teksKedua = "";
}
