package LorraVik;

/**
 * Counters of the request-data window, zeroed when it closes (MainWindowListener).
 */
final class SessionState {

    static int counterA;
    static int counterB;
    static int counterC;
    static int counterD;

    private SessionState() {
    }
}
