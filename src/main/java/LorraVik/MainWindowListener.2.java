package LorraVik;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

final class MainWindowListener extends WindowAdapter {

    private MainApp mainFrame;

    MainWindowListener(MainApp mainFrame_) {
        mainFrame = mainFrame_;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // Only a confirmed close goes on to exit; cancelling falls to the else branch, which keeps
        // the window open.
        if (AppUtil.ui.confirm(MainApp.dialogParent, "Keluar", "Keluar dari aplikasi ini?")) {
            // Client mode exits at once and never runs the local backup below.
            if (MainApp.clientMode) {
                System.exit(0);
            }
            // Lets the frame be disposed once the backup has finished, if the close does not end
            // in System.exit first.
            mainFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

            // Declared outside the try so the disk-full message can name the drive; it stays null
            // if the failure comes before a drive is chosen.
            String localDiskDrive = null;
            try {
                String copyDest = Config.read(Config.backupKey, Config.settingsFile);
                // A missing setting, or the literal text "null", means no backup location, so the
                // app exits without a backup.
                if (copyDest == null || "null".equals(copyDest)) {
                    System.exit(0);
                }

                //default disk search
                String[] listDrive = {"D", "E", "F", "G", "H", "C"};

                // bukan drive localdisk?
                File destPath = new File(copyDest);
                // A configured path that is not an existing directory is replaced by the first
                // existing drive in listDrive order, with C tried last.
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
                    File startFolder = new File(localDiskDrive + "/" + "~ Backup " + MainApp.appName + "/");
                    // If mkdirs fails, the exists check below skips the backup without raising an
                    // error.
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
                        Config.writeText(namefile, text);

                        // backup_folder copy file
                        BackupWriter.copyDatabases(startFolder.getPath() + "/" + AppUtil.ui.backupFileName(), "Proses backup data ...");
                    }
                }
            } catch (Exception ex) {
                // A full disk is matched only by the exception text; the user is told, and the app
                // still exits without a backup.
                if (ex.toString().contains("not enough space")) {
                    String title = MainApp.appName;
                    String message = "Ruang backup di localdisk " + localDiskDrive + " penuh!\n\n"
                            + "Hapus beberapa file backup \n"
                            + "atau ubah lokasi backup pada menu:\n"
                            + "pengaturan -> aplikasi -> backup otomatis";
                    JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
                    // lanjut keluar tanpa backup
                } else {
                    Logger.getLogger(MainApp.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            // Reached after a backup, a skipped backup, or any caught error, so closing always
            // ends the process.
            System.exit(0);
        } else {
            // Keeps the frame open when the user declines to quit.
            mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        }
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        try {
            // icon
            mainFrame.setIconImage(new IconLoader().loadImage("logo64"));

            // title
            mainFrame.setTitle(MainApp.appTitle());

            // Settings are prepared and applied only when not in client mode.
            if (!MainApp.clientMode) {
                MainApp.prepareSettings();
                MainApp.applySettings();
            }

            // Runs alongside the setup below, so these fields may still be unset while it runs.
            Runnable background = () -> {
                if (MainApp.clientMode) {
                    String computerName = System.getenv("COMPUTERNAME");
                    // string khusus pengembang
                    if (!computerName.equals("devbox.example")) {
                        ServerClient.api.showNotice();
                    }
                    MainApp.serverInfo = ServerClient.api.fetchInfo(Config.serverKey);
                }

                MainApp.drugColumns = Config.loadColumns("dObat");
                // The stored column setting is one dash-separated string, split into column names.
                MainApp.requestColumns = Config.query("aturKolom", "dObat_req", "kode", "aturKolom").split("-");
            };
            new Thread(background).start();

            MainApp.userData = Pengaturan.User.load();
            MainApp.settings = Pengaturan.App.load();

            mainFrame.setupMenus();
            MainApp.setupPanels();
            MainApp.setupStatus();
            MainApp.setupListeners();
            MainApp.access$000(mainFrame);

            FrameLoader loader = new FrameLoader(mainFrame);
            loader.start();

            if (!MainApp.clientMode) {
                Pengaturan.Stock.loadSeries();
                Pengaturan.Stock.loadAmount();
            }

            new ServerClient.SyncThread().start();
            ServerClient.StatusThread statusThread = new ServerClient.StatusThread();
            statusThread.start();

            new Indicator().init();
            MainApp.showIndicator(mainFrame.toolbar, Indicator.Defaults.level);
            MainApp.loadLicenseInfo();
            mainFrame.setupServerClass();
            MainApp.access$200();

            // khusus penulis
            String computerName = System.getenv("COMPUTERNAME");
            // The developer panel is shown only on the machine with this exact name.
            boolean flag = computerName.equals("devbox.example");
            mainFrame.devPanel.setVisible(flag);

            AppLog.info("window open");
        } catch (Exception ex) {
            // Any failure shows one error dialog, and every step after the failing one is skipped.
            AppUtil.ui.showError(MainApp.dialogParent, "Mainaplicatoin " + ex.toString());
        }
    }

}
