package app;

import Login.Login_2;
import util.Utils;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class BackupDatabase {

        /**
         *
         *           Database Backup
         */
        public static void backupDatabase(JProgressBar pb, String path) {
            // Runs off the calling thread, so this method returns before the backup is done.
            Thread thread = new Thread(() -> {
                File backupFile = new File(path);
                List<String> tables = getTables();
                try {

                    try (Connection con = getConnection()) {

                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(path), 32768)) {

                            int totalRows = countTotalRows();
                            pb.setMaximum(totalRows);
                            // A one-element array lets writeTableData advance the row count, which
                            // carries across every table and drives the progress bar.
                            int[] i = {0};
                            writer.write("\n==========================================");
                            writer.newLine();
                            writer.write("-- Host\t\t: " + host);
                            writer.newLine();
                            writer.write("-- Database\t: " + databaseName);
                            writer.newLine();
                            writer.write("-- Aplikasi\t: " + new StringBuilder().append(AppInfo.appName).toString());
                            writer.newLine();
                            // Removes the 5.5.5- prefix some servers put before the real version.
                            writer.write("-- Server Ver.\t: " + con.getMetaData().getDatabaseProductVersion().replace("5.5.5-", ""));
                            writer.newLine();

                            writer.write("-- Total Row\t: " + totalRows);
                            writer.newLine();
                            writer.write("==========================================");
                            writer.newLine();
                            writer.newLine();

                            for (String tableName : tables) {
                                // stop as soon as the backup has been cancelled
                                if (!BackupForm.running) {
                                    break;
                                }

                                writer.write("--\n-- Table structure for table `" + tableName + "`" + "\n--\n");
                                writer.newLine();

                                // Dropping first lets a restore replace tables that already exist.
                                writer.write("DROP TABLE IF EXISTS `" + tableName + "`;");
                                writer.newLine();

                                try (Connection con2 = getConnection();
                                     PreparedStatement smt = con2.prepareStatement(formatQuery("SHOW CREATE TABLE `" + tableName + "`"))) {

                                    try (ResultSet rs = smt.executeQuery()) {

                                        if (rs.next()) {
                                            // Column 2 of SHOW CREATE TABLE holds the CREATE
                                            // statement; the semicolon makes it runnable from the
                                            // dump.
                                            writer.write(rs.getString(2) + ";");
                                            writer.newLine();
                                        }
                                    }
                                }

                                writer.newLine();

                                writeTableData(writer, tableName, totalRows, i);
                            }

                            writer.write("--\n-- BACKUP FINISH \t: " + Utils.formatDate(Utils.now()) + "\n" + "--");
                            // Closing here flushes the buffered output before success is set; the
                            // try-with-resources close that follows has nothing left to write.
                            writer.close();
                            // A cancelled run leaves running false, so it counts as a failure and
                            // the finally block deletes the partial file.
                            BackupForm.success = BackupForm.running;
                        }
                    }

                } catch (IOException | SQLException ex) {
                    if (BackupForm.frame.getTitle().contains("backup")) {
                        Login_2.loadingDialog.setVisible(false);
                    }

                    if (ex.getMessage().contains("not enough space")) {

                        // The frame title decides whether the wording is for a backup or a
                        // download.
                        boolean isBackupTitle = BackupForm.frame.getTitle().contains("backup");

                        Utils.showMessage(
                                BackupForm.frame.getLayeredPane(),
                                (isBackupTitle ? "Backup " : "Unduh ") + "gagal !\n\nLokasi penyimpanan backup database penuh.\n" + (isBackupTitle ? "Silakan hapus file lama atau pindahkan ke harddisk / flashdisk eksternal." : ""));

                        try {
                            if (isBackupTitle) {
                                Desktop d = Desktop.getDesktop();
                                // Opens the backup's folder so the user can free space.
                                d.open(new File(path).getParentFile());
                            }
                        } catch (IOException x) {
                            Utils.showMessage(null, x.toString());

                        }
                        // Returning still runs the finally block, so the partial file is removed
                        // and the frame disposed.
                        return;
                    }

                    JOptionPane.showMessageDialog(null, ex, "BackupDb Gagal", JOptionPane.ERROR_MESSAGE);

                } finally {
                    // an unfinished backup leaves no partial file behind
                    if (!BackupForm.success && backupFile.exists()) {
                        backupFile.delete();
                        BackupForm.success = false;
                    }

                    // The frame closes on success, cancel and failure alike.
                    BackupForm.frame.dispose();
                }

            });
            thread.start();
        }

}
