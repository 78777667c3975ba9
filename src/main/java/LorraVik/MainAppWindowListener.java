/*
 * Handles the main menu window's open and close events. On closing it asks for confirmation;
 * outside client mode it then copies the databases into a backup folder before ending the JVM, and
 * if the user declines the window stays open. On opening it sets the icon, title and settings,
 * starts a background task for license and column setup, builds menus, panels and status, and
 * starts the loader, sync and online-status threads. Shared state lives in static fields of
 * Session, DatabaseConfig and MainMenuFrame, which both handlers read and the open handler fills.
 */
package LorraVik;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import Pengaturan.AksesTombol;
import app.DatabaseConfig;
import app.MainMenuFrame;
import app.MainMenuFrame.FrameLoader;
import app.MainMenuFrame.Indicator;
import app.OnlineStatusThread;
import database.DatabaseHelper;
import util.FileDialogs;
import util.ReportUtil;
import util.Session;

public final class MainAppWindowListener extends WindowAdapter {

    /**
     * Frame whose close operation and components both handlers change.
     */
    private MainMenuFrame mainFrame;

    public MainAppWindowListener(MainMenuFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        if (ReportUtil.confirmDialog(DatabaseConfig.layeredPane, "Keluar", "Keluar dari aplikasi ini?")) {
            // Client mode exits at once, so only non-client installations make a backup on exit.
            if (Session.clientMode) {
                System.exit(0);
            }
            mainFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

            String localDiskDrive = null;
            try {
                String copyDest = DatabaseHelper.readOrCreateFile(DatabaseConfig.backupIniFile, DatabaseConfig.backupDirectory);
                // A returned null or the literal text "null" means no backup location is set, so
                // the application exits without backing up.
                if (copyDest == null || "null".equals(copyDest)) {
                    System.exit(0);
                }

                //default disk search
                String[] listDrive = {"D", "E", "F", "G", "H", "C"};

                // bukan drive localdisk?
                File destPath = new File(copyDest);
                // If the configured path is not an existing directory, the first existing drive in
                // listDrive is used instead; for example, with no D: but an existing E:, the
                // backup goes under "E:/". If no drive exists, localDiskDrive stays null and the
                // backup is skipped.
                if (!destPath.isDirectory()) {
                    // search valid localdisk
                    for (String letter : listDrive) {
                        String drive = letter + ":/";
                        File drivePath = new File(drive);
                        if (drivePath.isDirectory()) {
                            localDiskDrive = drive;
                            break;
                        }
                    }
                } else {
                    localDiskDrive = copyDest;
                }

                // lanjut backup
                if (localDiskDrive != null) {
                    // backup_folder path
                    File startFolder = new File(localDiskDrive + "/" + "~ Backup " + Session.appName + "/");
                    // If mkdirs fails, the exists check below skips both the guide file and the
                    // copy.
                    if (!startFolder.exists()) {
                        startFolder.mkdirs();
                    }

                    // warning to user
                    if (startFolder.exists()) {
                        // textfile
                        String namefile = startFolder + "/== WAJIB BACA ==.txt";

                        // user guide
                        String text = "\n"
                                + "- 1-2 minggu sekali, \n"
                                + "   Copy (salin) 2-3 file database terbaru (yang ukurannya paling besar) ke Flashdisk atau harddisk external, \n"
                                + "   Tujuannya: kalau harddisk komputer rusak, data tetap aman.\n"
                                + "\n- 1 File database sudah berisi keseluruhan data aplikasi.\n"
                                + "\n- Jika file database terlalu banyak, \n"
                                + "   Hapus yang lama, sisakan beberapa file yang ukurannya paling besar.\n"
                                + "\n";
                        // The guide file is written again on every backup.
                        FileDialogs.writeText(namefile, text);

                        // backup_folder copy file
                        dbtool.ImportController.copyDatabases(startFolder.getPath() + "/" + ReportUtil.backupFileName(), "Proses backup data ...");
                    }
                }
            } catch (Exception ex) {
                // Running out of disk space is detected only from the exception text. The user is
                // told which drive is full, and the exit still goes ahead.
                if (ex.toString().contains("not enough space")) {
                    String title = Session.appName;
                    String message = "Ruang backup di localdisk " + localDiskDrive + " penuh!\n\n"
                            + "Hapus beberapa file backup \n"
                            + "atau ubah lokasi backup pada menu:\n"
                            + "pengaturan -> aplikasi -> backup otomatis";
                    JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
                    // lanjut keluar tanpa backup
                } else {
                    // Any other failure is only logged, so the application still exits below.
                    Logger.getLogger(MainMenuFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            System.exit(0);
        } else {
            // Declining the dialog keeps the window open.
            mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        }
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        try {
            // icon
            mainFrame.setIconImage(new utils.FormatUtils().loadIcon("logo64"));

            // title
            mainFrame.setTitle(Session.title);

            // Settings are prepared before they are applied, and only outside client mode.
            if (!Session.clientMode) {
                MainMenuFrame.prepareSettings();
                MainMenuFrame.applySettings();
            }

            // Runs alongside the rest of this method, so DatabaseConfig.columns and
            // columnVisibility are filled off the event thread after setup continues.
            Runnable background = () -> {
                if (Session.clientMode) {
                    String computerName = System.getenv("COMPUTERNAME");
                    // string khusus pengembang
                    if (!"devbox.example".equals(computerName)) {
                        ReportUtil.showLicenseOptions();
                    }
                    MainMenuFrame.serverInfo = MainMenuFrame.fetchInfo(DatabaseConfig.clientIniFile);
                }

                DatabaseConfig.columns = DatabaseHelper.getColumnNames("dObat");
                // The stored setting is split on hyphens; for example, "1-0-1" becomes three
                // entries.
                DatabaseConfig.columnVisibility = DatabaseHelper.getOneData("aturKolom", "dObat_req", "kode", "aturKolom").split("-");
            };
            new Thread(background).start();

            Session.permissions = AksesTombol.loadButtonStates();
            MainMenuFrame.loadStoreIdentity();

            mainFrame.setupMenus();
            MainMenuFrame.setupPanels();
            MainMenuFrame.setupStatus();
            MainMenuFrame.setupListeners();
            MainMenuFrame.access$000(mainFrame);

            // The loader thread, sync thread and online-status thread started here all keep
            // running after this method returns.
            FrameLoader loader = new FrameLoader(mainFrame);
            loader.start();

            // Series and amounts are loaded only outside client mode.
            if (!Session.clientMode) {
                MainMenuFrame.loadSeries();
                MainMenuFrame.loadAmount();
            }

            new sync.SyncThread().start();
            OnlineStatusThread statusThread = new OnlineStatusThread(mainFrame.onlineStatus);
            statusThread.start();

            new Indicator().init();
            MainMenuFrame.showIndicator(mainFrame.toolbar, Indicator.Defaults.level);
            MainMenuFrame.loadLicenseInfo();
            mainFrame.setupServerClass();
            MainMenuFrame.access$200();

            // khusus penulis
            String computerName = System.getenv("COMPUTERNAME");
            // An unset COMPUTERNAME also gives false, which hides the panel.
            boolean flag = "devbox.example".equals(computerName);
            mainFrame.devPanel.setVisible(flag);

            DatabaseHelper.logAction("window open");
        } catch (Exception ex) {
            // Any exception stops the remaining setup steps and is reported in an error dialog
            // instead of being thrown.
            ReportUtil.showError(DatabaseConfig.layeredPane, "Mainaplicatoin " + ex.toString());
        }
    }

}
