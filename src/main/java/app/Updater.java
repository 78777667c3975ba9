package app;

/**
 * Hook run after a record is saved. The online update it stands for is not in the tree, so
 * refresh() does nothing here.
 */
public class Updater {
    public static void refresh() {
    }
}
