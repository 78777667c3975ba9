/*
 * Runs a file task on its own thread against the shared import dialog, picking the dialog's window
 * listener from keywords in the action text.
 */
package app;

import LorraVik.WindowCloseGuard;
import dbtool.ImportController;
import javax.swing.WindowConstants;

public final class BackupWatcher extends Thread {
    private String fileName;
    private String action;

    public BackupWatcher(String fileName, String action) {
        this.fileName = fileName;
        // Lowercasing makes the keyword checks in run case-insensitive; a null action throws here.
        this.action = action.toLowerCase();
        // These shared flags are set at construction, before the thread starts.
        ImportController.exporting = true;
        ImportController.running = false;
    }

    @Override
    public final void run() {
        if (!action.contains("backup") && !action.contains("unduh")) {
            // An action matching none of the four keywords does nothing.
            if (action.contains("unggah") || action.contains("reset")) {
                // the added listener handles closing
                ImportController.dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                ImportController.dialog.addWindowListener(new WindowCloseGuard(this));
                ImportController.runTask(ImportController.dialog, fileName);
            }
            return;
        }
        // Unlike the unggah and reset path, this keeps the dialog's current close operation.
        ImportController.dialog.addWindowListener(new BackupWindowListener(this));
        ImportController.runTask(ImportController.dialog, fileName);
    }
}
