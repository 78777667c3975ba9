/*
 * Runs two progress-reporting workers one after the other off the event thread, then hides the
 * login progress bar and registers the login key bindings.
 */
package Login;

import LorraVik.ColumnMigrationWorker;
import app.UpdateTanggalWorker;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Start-up work of the login window: the schema upkeep on the login progress bar, then the keys.
 */
final class LoginThread extends Thread {
    public JLabel statusLabel;
    private final Login_2 login;

    LoginThread(Login_2 login) {
        this.login = login;
    }

    @Override
    public void run() {
        try {
            ColumnMigrationWorker columns = new ColumnMigrationWorker(login.progressBar, statusLabel);
            columns.execute();
            // Blocking here keeps the second worker from starting while the first still runs.
            columns.get();
            UpdateTanggalWorker tanggal = new UpdateTanggalWorker(login.progressBar, statusLabel);
            tanggal.execute();
            tanggal.get();
        } catch (Exception e) {
            SwingUtilities.invokeLater(() -> statusLabel.setText(e.getMessage()));
        } finally {
            // In finally, so key bindings are registered even after a failure; UI changes go
            // through invokeLater to run on the event thread.
            SwingUtilities.invokeLater(() -> {
                login.progressBar.setVisible(false);
                Login_2.registerKeyBindings(login);
            });
        }
    }
}
