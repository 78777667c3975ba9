package app;

import java.awt.event.ActionEvent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public final class ActionPanel extends JPanel
{

  /** Asks for confirmation, then stops the running stock repair threads. */
  static void onStopRepair(ActionPanel panel, ActionEvent event)
  {
    ActionPanel target = panel;
    // Nothing happens unless the user confirms. The dialog gets no parent component and an empty
    // title.
    if (Dialogs.Option.confirm((JLayeredPane) null, "", "yakin stop proses repairing stok ?"))
    {
      // Either thread may never have been started, so each one is null-checked and stopped
      // independently of the other.
      if (target.repairThread != null)
      {
        target.repairThread.stop();
      }
      if (target.repairSubThread != null)
      {
        target.repairSubThread.stop();
      }
    }
  }

  /** Asks for confirmation, then starts searching for wrong balances. */
  static void onFindWrongBalance(ActionPanel panel, ActionEvent event)
  {
    ActionPanel target = panel;
    if (Dialogs.Option.confirm((JLayeredPane) null, "", "mulai cari saldo salah ?"))
    {
      // Each confirmation stores a fresh thread here, replacing the previous reference.
      target.wrongBalanceSearchThread = new WrongBalanceSearchThread(target);
      target.wrongBalanceSearchThread.start();
    }
  }

  /** Asks for confirmation, then starts repairing pending data. */
  static void onRepairPending(ActionPanel panel, ActionEvent event)
  {
    ActionPanel target = panel;
    if (Dialogs.Option.confirm((JLayeredPane) null, "", "Repair data pending ?"))
    {
      target.pendingRepairThread = new PendingDataRepairThread(target);
      target.pendingRepairThread.start();
    }
  }
}
