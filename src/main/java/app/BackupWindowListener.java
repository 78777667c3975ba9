package app;

import dbtool.ImportController;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the backup window stops the running backup; the dump then deletes its partial file. */
final class BackupWindowListener extends WindowAdapter {
    private final BackupWatcher watcher;

    BackupWindowListener(BackupWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        ImportController.exporting = false;
    }
}
