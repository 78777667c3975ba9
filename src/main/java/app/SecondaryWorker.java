package app;

import java.util.ArrayList;
import java.util.List;

/** Work queued while the database connection was lost, run again once the service is back. */
public class SecondaryWorker {
    public static final SecondaryWorker instance = new SecondaryWorker();
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public synchronized void resumePendingTasks() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        tasks.forEach(Runnable::run);
    }
}
