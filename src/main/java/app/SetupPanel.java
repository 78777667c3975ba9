package app;
import java.awt.event.ActionEvent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public final class SetupPanel extends JPanel {

  // Asks for confirmation, then starts the opening balance setup in the background.
  static void onSetOpeningBalance(SetupPanel panel, ActionEvent event) {
    // The prompt shows the chosen date and typed amount; declining does nothing.
    if (Helpers.ui.confirm((JLayeredPane) null,
        "",
        new StringBuilder("mulai set saldo awal ")
            .append(Helpers.ui.formatDate(dateChooser.getDate()))
            .append(" ")
            .append(panel.openingBalanceField.getText())
            .append(" ?").toString())) {
      // Called before the task is created, so the task starts only after this call returns.
      App.session.callProcedure("pSaldoAwal",
          "user_id",
          App.session.userId);
      panel.openingBalanceTask = new OpeningBalanceTask(panel);
      panel.openingBalanceTask.start();
    }
  }

  // Asks for confirmation, then starts the master stock setup in the background.
  static void onSetMasterStock(SetupPanel panel, ActionEvent event) {
    if (Helpers.ui.confirm((JLayeredPane) null,
        "", "mulai set stok master ?")) {
      // Unlike the opening balance setup, no procedure runs before this task.
      panel.masterStockTask = new MasterStockTask(panel);
      panel.masterStockTask.start();
    }
  }

}
