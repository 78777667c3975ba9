package common;

/**
 * The program's hidden texts are looked up here by their short codes ("ak", "l", "jb", "sak", ...).
 * The texts behind the codes are not in the source, so decode gives nothing back: no text is
 * decoded and none is held here.
 */
public final class Teks {

    public static String decode(String code) {
        return "";
    }
}
