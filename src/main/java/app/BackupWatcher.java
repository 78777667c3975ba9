package app;

public final class BackupWatcher extends Thread {
    private String fileName;
    private String action;

    BackupWatcher(String fileName, String action) {
        this.fileName = fileName;
        // Lowercased so the keyword checks in run ignore case.
        this.action = action.toLowerCase();
        // Flags are set here, before run starts.
        AppContext.operationActive = true;
        AppContext.operationDone = false;
    }

    @Override
    public final void run() {
        // Backup or unduh wins over unggah or reset; actions matching none return without running
        // a task.
        if (!action.contains("backup") && !action.contains("unduh")) {
            if (action.contains("unggah") || action.contains("reset")) {
                // 0 = do nothing on close; the added listener handles closing
                AppContext.frame.setDefaultCloseOperation(0);
                AppContext.frame.addWindowListener(new UploadWindowListener(this));
                TaskRunner.runTask(AppContext.owner, fileName);
            }
            return;
        }
        AppContext.frame.addWindowListener(new BackupWindowListener(this));
        TaskRunner.runTask(AppContext.owner, fileName);
    }
}
