package util;

/**
 * Texts of the login window's status and hint labels, set when the window opens. The first
 * commit holds no text for them.
 */
public final class Texts {
    public static String status = "";
    public static String hint = "";
}
