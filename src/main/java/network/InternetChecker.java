/*
 * Polls a probe address every five seconds on a daemon thread and shows or removes a warning
 * dialog on the Swing event thread. Each result is compared with the previous one in wasOnline, so
 * the dialog is created only when the state goes from online to offline, and disposed only when it
 * comes back. start and stop share the static flags; stop resets started so start can run again.
 */
package network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Mengecek apakah koneksi internet tersedia.
 * Jika offline, menampilkan pesan via JOptionPane.
 * Saat online kembali, dialog otomatis ditutup.
 */
public final class InternetChecker {

    /**
     * Kept so stop can interrupt the loop while it sleeps.
     */
    private static Thread checkerThread;
    /**
     * Volatile because stop writes it from another thread and the loop reads it on each pass.
     */
    private static volatile boolean running = false;
    private static boolean started = false;
    /**
     * Starts true, so a failed first check shows the dialog at once, while a successful first
     * check changes nothing.
     */
    private static boolean wasOnline = true;
    /**
     * Read and written only inside invokeLater runnables, on the event thread.
     */
    private static JDialog offlineDialog = null;

    public static void start() {
        if (started) return;
        started = true;
        running = true;

        checkerThread = new Thread(() -> {
            while (running) {
                boolean internetAvailable;
                try {
                    URL url = new URL(OnlineSettings.url("http://clients3.google.com/generate_204"));
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("HEAD");
                    connection.setConnectTimeout(2000);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // A 200 or 204 means online; any other code, such as 500, counts as offline,
                    // as does any IOException below.
                    internetAvailable = (responseCode == 204 || responseCode == 200);
                    connection.disconnect();
                } catch (IOException e) {
                    internetAvailable = false;
                }

                // Offline: tampilkan dialog
                if (wasOnline && !internetAvailable) {
                    SwingUtilities.invokeLater(() -> {
                        if (offlineDialog == null) {
                            JOptionPane pane = new JOptionPane(
                                "Koneksi internet terputus!\nMohon periksa jaringan Anda.",
                                JOptionPane.WARNING_MESSAGE
                            );
                            offlineDialog = pane.createDialog("Internet Offline");
                            offlineDialog.setModal(true);
                            offlineDialog.setAlwaysOnTop(true);
                            // A modal dialog blocks here until hidden, but Swing keeps dispatching
                            // events, so the later dispose runnable can still run.
                            offlineDialog.setVisible(true);
                        }
                    });
                }

                // Online: tutup dialog
                if (!wasOnline && internetAvailable) {
                    SwingUtilities.invokeLater(() -> {
                        // Also a dialog the user dismissed (only hidden), so the next drop shows again.
                        if (offlineDialog != null) {
                            offlineDialog.dispose();
                            offlineDialog = null;
                        }
                    });
                }

                // Update status
                wasOnline = internetAvailable;

                try {
                    Thread.sleep(5000); // cek tiap 5 detik
                } catch (InterruptedException e) {
                    // An interrupt from stop ends the loop without waiting for the next check of
                    // running.
                    break;
                }
            }
        }, "Internet-Checker-Thread");

        // Daemon, so the poller does not keep the JVM alive.
        checkerThread.setDaemon(true);
        checkerThread.start();
    }

    /** The action of InternetCheckerListener; it does nothing. */
    void handleAction(java.awt.event.ActionEvent ev) {
    }

    public static void stop() {
        // The loop sees this at its next pass; the interrupt below cuts short a pending sleep.
        running = false;
        started = false;
        if (checkerThread != null && checkerThread.isAlive()) {
            checkerThread.interrupt();
        }

        // Tutup dialog offline jika masih terbuka
        SwingUtilities.invokeLater(() -> {
            if (offlineDialog != null) {
                offlineDialog.dispose();
                offlineDialog = null;
            }
        });
    }
}
