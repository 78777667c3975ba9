package app;

/**
 * "Repair data pending": copies the pending purchases' dates into their detail rows.
 */
final class PendingDataRepairThread extends Thread {

    private final ActionPanel panel;

    PendingDataRepairThread(ActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.unitSizeFinder.syncPendingDates("tPembelianPendingDetail");
    }
}
