package app;

/**
 * Hook run after a record is saved. The program has no online update to run here, so
 * refresh() does nothing.
 */
public class Updater {
    public static void refresh() {
    }

    /** The update run after the online status label is set (OnlineStatusThread); it does
     *  nothing. */
    public static final class UpdateTask implements Runnable {
        @Override
        public void run() {
        }
    }
}
