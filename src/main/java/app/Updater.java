package app;

/**
 * Hook run after a record is saved. The online update it stands for is not in the tree, so
 * refresh() does nothing here.
 */
public class Updater {
    public static void refresh() {
    }

    /** The update run after the online status label is set (OnlineStatusThread); the first commit
     *  holds no behaviour for it. */
    public static final class UpdateTask implements Runnable {
        @Override
        public void run() {
        }
    }
}
