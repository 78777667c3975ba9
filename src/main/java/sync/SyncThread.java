package sync;

import connection.ConnectionChange;
import database.DatabaseHelper;
import util.Session;

import javax.swing.SwingUtilities;

/**
 * The sync started when the main window opens: while the cloud account is in use, the user's
 * online data are copied down (SyncDialog, Online to Offline).
 */
public final class SyncThread extends Thread {

    @Override
    public void run() {
        if (Session.cloudEnabled) {
            SwingUtilities.invokeLater(() -> new SyncDialog(ConnectionChange.ONLINE_TO_OFFLINE, DatabaseHelper.userId).setVisible(true));
        }
    }
}
