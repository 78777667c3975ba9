package dbtool;

import app.BackupWatcher;
import app.DatabaseConfig;
import database.DatabaseHelper;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.UnsupportedLookAndFeelException;
import util.FileDialogs;
import util.ReportUtil;

/**
 * State of the running database dump or restore, shared with the window that shows it.
 */
public class ImportController {
    /** Cleared to stop a dump between rows; set when a job starts. */
    public static boolean exporting = true;
    /** Set when a restore has loaded its whole file; until then its window cannot be closed. */
    public static boolean running;
    /** Whether the last job wrote or loaded its whole file. */
    public static volatile boolean success;
    public static JProgressBar progressBar;
    /** The progress window; its title names the job. */
    public static JDialog dialog;

    /**
     * Opens the progress window titled title and runs the job the title names on path: "backup"
     * or "unduh" dumps the database to path, "unggah" or "reset" runs the dump at path. Returns
     * when the window has closed, with whether the job succeeded.
     */
    public static boolean copyDatabases(String path, String title) {
        progressBar = new JProgressBar();
        progressBar.setPreferredSize(new Dimension(350, 25));
        progressBar.setStringPainted(true);
        dialog = new JDialog((Frame) null, title, true);
        dialog.add(progressBar);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        success = false;
        BackupWatcher watcher = new BackupWatcher(path, title);
        // Started once the window shows, so a quick job cannot close it before it opens.
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                watcher.start();
            }
        });
        dialog.setVisible(true);
        try {
            watcher.join();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        return success;
    }

    /** Runs the job the owner window's title names on fileName. */
    public static void runTask(JDialog owner, String fileName) {
        String title = owner.getTitle().toLowerCase();
        if (title.contains("backup") || title.contains("unduh")) {
            DatabaseHelper.backupDatabase(progressBar, fileName);
        } else {
            success = DatabaseHelper.runSqlScript(progressBar, fileName);
        }
    }

    /**
     * Asks for the folder of a backup (title with "backup") or for the dump to load, starting at
     * the backup location of Backup.ini, then runs the job.
     */
    public static void chooseAndRun(String title) {
        String start = DatabaseHelper.readOrCreateFile(DatabaseConfig.backupIniFile, DatabaseConfig.backupDirectory);
        try {
            if (title.toLowerCase().contains("backup")) {
                String folder = FileDialogs.chooseDirectory(start);
                if (folder != null) {
                    copyDatabases(folder + "/" + ReportUtil.backupFileName(), title);
                }
            } else {
                String file = FileDialogs.chooseFile("Database", start);
                if (file != null) {
                    copyDatabases(file, title);
                }
            }
        } catch (ReflectiveOperationException | UnsupportedLookAndFeelException ex) {
            ReportUtil.showMessage(null, ex.toString());
        }
    }
}
