/*
 * Adds a tanggal column to the keluarMasuk table, off the Swing event thread, and fills it from
 * the sales and purchase tables. The first connection checks for the column and returns early if
 * it already exists. Otherwise it adds the column and its index, shows the bar and starts a
 * separate animation thread. A second connection then copies each row's tanggal by matching
 * faktur. done() hides the bar.
 */
package app;

import database.DatabaseHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public final class UpdateTanggalWorker extends SwingWorker {
   private JProgressBar progressBar;
   private JLabel statusLabel;

   public UpdateTanggalWorker(JProgressBar progressBar, JLabel statusLabel) {
      super();
      this.progressBar = progressBar;
      this.statusLabel = statusLabel;
   }

   /**
    * Returns null on both paths; a second run finds the column and skips both the ALTER and the
    * UPDATE.
    */
   private Void updateDatabase() throws SQLException {
      try (Connection connection = DatabaseHelper.getConnection()) {
         String checkQuery = "SHOW COLUMNS FROM keluarMasuk LIKE 'tanggal'";

         try (Statement statement = connection.createStatement()) {
            ResultSet resultSet = statement.executeQuery(checkQuery);
            // column already exists: nothing to migrate
            if (resultSet.next()) {
               return null;
            }
            this.progressBar.setVisible(true);
            String alterQuery = "ALTER TABLE keluarMasuk ADD  COLUMN tanggal VARCHAR(20) AFTER faktur, ADD INDEX tanggal (tanggal) ";
            statement.executeUpdate(alterQuery);
            this.statusLabel.setText("Adding date in out ...");
            JProgressBar bar = this.progressBar;
            // animates the progress bar while the migration runs
            new Thread(() -> {
               for(int step = 0; step <= 100; ++step) {
                  // A per-iteration copy is needed because the lambda can only capture effectively
                  // final variables.
                  int value = step;
                  SwingUtilities.invokeLater(() -> {
                     bar.setValue(value);
                  });

                  try {
                     Thread.sleep(70L);
                  } catch (InterruptedException interrupted) {
                  }
               }

            }).start();
         }
      }

      try (Connection updateConnection = DatabaseHelper.getConnection()) {
         // Rows whose faktur matches neither tpenjualan nor tpembelian keep the column's null
         // default.
         String updateQuery = "UPDATE keluarMasuk km JOIN (    SELECT faktur, tanggal FROM tpenjualan    UNION    SELECT faktur, tanggal FROM tpembelian ) src ON km.faktur = src.faktur  SET km.tanggal = src.tanggal ";

         try (PreparedStatement updateStatement = updateConnection.prepareStatement(updateQuery)) {
            updateStatement.executeUpdate();
         }
      }

      return null;
   }

   @Override
   protected final void done() {
      // SwingWorker calls this on the event thread once doInBackground ends, including when it
      // threw.
      this.progressBar.setVisible(false);
   }

   @Override
   protected final Object doInBackground() throws Exception {
      return this.updateDatabase();
   }
}
