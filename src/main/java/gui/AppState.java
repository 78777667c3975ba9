package gui;


/**
 * Holds the running flag, cleared when the window closes (CloseWindowListener).
 */
final class AppState {

    static boolean running = true;
}
