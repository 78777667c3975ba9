/*
 * Deletes every row tied to the current user id from each table the helper lists, on a background
 * thread, while showing progress on a Swing progress bar. doInBackground runs deleteRows, which
 * first counts matching rows across all tables, then deletes each table's rows in batches and
 * publishes a status line after each batch. process copies the counters and the latest line onto
 * the bar. done checks the outcome with get(), then a one-second timer closes the dialog and
 * either shows the error or runs the follow-up.
 */
package app;

import database.DatabaseHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;
import javax.swing.Timer;

public final class UserRowDeleter extends SwingWorker<Void, String> {
   private int totalRows = 0;
   private int deletedRows = 0;
   private NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("id", "ID"));
   private JProgressBar progressBar;
   private JDialog dialog;
   private Runnable runnable;

   public UserRowDeleter(JProgressBar bar, JDialog dialog, Runnable runnable) {
      this.progressBar = bar;
      this.dialog = dialog;
      this.runnable = runnable;
   }

   /**
    * One connection serves both passes; table names are concatenated into the SQL because
    * identifiers cannot be bound as parameters.
    */
   private Void deleteRows() {
      try (Connection con = DatabaseHelper.getConnection()) {
         List<String> tables = DatabaseHelper.getTableNames();

         for (String table : tables) {
            String sql = "SELECT COUNT(*) FROM " + table + " WHERE user_id=?";
            try (PreparedStatement ps = con.prepareStatement(sql)) {
               ps.setString(1, DatabaseHelper.userId);
               try (ResultSet rs = ps.executeQuery()) {
                  if (rs.next()) {
                     this.totalRows += rs.getInt(1);
                  }
               }
            }
         }

         // Publishing only after all counts are summed means the first process call already sets
         // the final maximum; for example, tables with 30000 and 5000 matches give 35000.
         this.publish(new String[]{"0 / " + this.numberFormat.format(this.totalRows) + " (mulai...)"});

         for (String table : tables) {
            // Delete in batches until no matching rows remain
            while (true) {
               // For example, 60000 rows take batches of 25000, 25000 and 10000, and a fourth
               // statement affecting 0 rows ends the loop.
               String query = "DELETE FROM " + table + " WHERE user_id=? LIMIT 25000";
               int affected;
               try (PreparedStatement ps = con.prepareStatement(query)) {
                  ps.setString(1, DatabaseHelper.userId);
                  affected = ps.executeUpdate();
               }

               if (affected == 0) {
                  break;
               }

               this.deletedRows += affected;
               this.publish(new String[]{"Menghapus " + table + " ( " + this.numberFormat.format(this.deletedRows) + " / " + this.numberFormat.format(this.totalRows) + " )"});
            }
         }

         return null;
      } catch (Throwable thrown) {
         // Rethrowing unwrapped lets done's get() report the original cause, checked or not.
         throw rethrow(thrown);
      }
   }

   @Override
   protected final void process(List<String> chunks) {
      // Several publish calls can arrive together, so only the newest line is shown; the counts
      // are read from the fields.
      String latest = chunks.get(chunks.size() - 1);
      this.progressBar.setMaximum(this.totalRows);
      this.progressBar.setValue(this.deletedRows);
      this.progressBar.setString(latest);
   }

   @Override
   protected final void done() {
      // done also runs after a failure or cancellation; get() tells them apart from a finished
      // delete, which alone fills the bar and runs the follow-up.
      String failure = null;
      try {
         this.get();
      } catch (Exception e) {
         // Failures in the background arrive wrapped in ExecutionException, so the cause is shown;
         // cancellation or interruption is shown as itself.
         failure = (e instanceof ExecutionException ? e.getCause() : e).toString();
      }
      this.progressBar.setValue(failure == null ? this.totalRows : this.deletedRows);
      this.progressBar.setString((failure == null ? "\u2705 Selesai: " : "Gagal: ") + this.numberFormat.format(this.deletedRows) + " rows");
      JDialog dialog = this.dialog;
      Runnable runnable = this.runnable;
      // A separate copy is needed because failure is reassigned and the lambda can only capture
      // effectively final locals.
      String error = failure;
      // The one-second delay keeps the final bar text visible before the dialog closes.
      Timer timer = new Timer(1000, (e) -> {
         dialog.dispose();
         if (error != null) {
            JOptionPane.showMessageDialog(null, error, "Reset database gagal", JOptionPane.ERROR_MESSAGE);
         } else if (runnable != null) {
            runnable.run();
         }
      });
      timer.setRepeats(false);
      timer.start();
   }

   @Override
   protected final Void doInBackground() {
      return this.deleteRows();
   }

   // Rethrows any throwable without wrapping it or declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the call site infer T as an unchecked type, so no throws clause is
      // needed.
      throw (T) thrown;
   }
}
