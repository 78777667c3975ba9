package app;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import pharmacy.StockCheckThread;
import stock.StockAllItemPanel;
import util.ReportUtil;

/**
 * Stock repair tools: sets each item's stock to its last stock-card balance, lists the items whose
 * stock differs from that balance, and repairs the pending invoices.
 */
public final class ActionPanel extends JPanel
{
  public final JProgressBar progressBar = new JProgressBar();
  /** dObat rows: kode, nama. */
  public String[][] rows;
  /** The stock card of the current item; its column 6 holds the running balance. */
  final StockAllItemPanel stockCard = new StockAllItemPanel();
  public final JTable table = stockCard.table;
  /** Items whose stock differs from their stock card. */
  public final DefaultTableModel tableModel = new DefaultTableModel(new String[] {"No.", "Kode", "Saldo", "Nama"}, 0);
  /** Items whose stock was set to their stock card balance. */
  final DefaultTableModel detailModel = new DefaultTableModel(new String[] {"No.", "Kode", "Saldo", "Nama"}, 0);
  public String currentCode;
  public String currentPrice;
  Thread repairThread;
  Thread repairSubThread;
  Thread wrongBalanceSearchThread;
  Thread pendingRepairThread;
  final UnitSizeFinder unitSizeFinder = new UnitSizeFinder();
  private final JButton findButton = new JButton("Cari saldo salah");
  private final JButton repairButton = new JButton("Repair stok");
  private final JButton stopButton = new JButton("Stop");
  private final JButton pendingButton = new JButton("Repair data pending");

  public ActionPanel()
  {
    initComponents();
    unitSizeFinder.progressBar = progressBar;
    rows = DatabaseHelper.getAllData("dObat", new String[] {"kode", "nama"}, null, null);
    progressBar.setMinimum(0);
    progressBar.setMaximum(rows.length - 1);
  }

  private void initComponents()
  {
    findButton.addActionListener(evt -> onFindWrongBalance(this, evt));
    repairButton.addActionListener(evt -> onRepairStock(this, evt));
    stopButton.addActionListener(evt -> onStopRepair(this, evt));
    pendingButton.addActionListener(evt -> onRepairPending(this, evt));
    progressBar.setStringPainted(true);
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttonPanel.add(findButton);
    buttonPanel.add(repairButton);
    buttonPanel.add(stopButton);
    buttonPanel.add(pendingButton);
    JPanel resultPanel = new JPanel(new GridLayout(1, 2));
    resultPanel.add(new JScrollPane(new JTable(tableModel)));
    resultPanel.add(new JScrollPane(new JTable(detailModel)));
    setLayout(new BorderLayout());
    add(buttonPanel, BorderLayout.NORTH);
    add(resultPanel, BorderLayout.CENTER);
    add(progressBar, BorderLayout.SOUTH);
  }

  /** Loads the whole stock card of item i into table. */
  public final void loadVeldaVex(int i)
  {
    currentPrice = rows[i][1];
    stockCard.showItem(rows[i][0], StockAllItemPanel.FIRST_DATE, StockAllItemPanel.LAST_DATE);
  }

  /** Starts setting every item's stock to its last stock-card balance. */
  static void onRepairStock(ActionPanel panel, ActionEvent event)
  {
    panel.repairThread = new DataLoader(panel);
    panel.repairThread.start();
  }

  /** Asks for confirmation, then stops the running stock repair threads. */
  static void onStopRepair(ActionPanel panel, ActionEvent event)
  {
    // Nothing happens unless the user confirms. The dialog gets no parent component and an empty
    // title.
    if (ReportUtil.confirmDialog((JLayeredPane) null, "", "yakin stop proses repairing stok ?"))
    {
      // Either thread may never have been started, so each one is null-checked and stopped
      // independently of the other.
      if (panel.repairThread != null)
      {
        panel.repairThread.stop();
      }
      if (panel.repairSubThread != null)
      {
        panel.repairSubThread.stop();
      }
    }
  }

  /** Asks for confirmation, then starts searching for wrong balances. */
  static void onFindWrongBalance(ActionPanel panel, ActionEvent event)
  {
    if (ReportUtil.confirmDialog((JLayeredPane) null, "", "mulai cari saldo salah ?"))
    {
      // Each confirmation stores a fresh thread here, replacing the previous reference.
      panel.wrongBalanceSearchThread = new StockCheckThread(panel);
      panel.wrongBalanceSearchThread.start();
    }
  }

  /** Asks for confirmation, then starts repairing pending data. */
  static void onRepairPending(ActionPanel panel, ActionEvent event)
  {
    if (ReportUtil.confirmDialog((JLayeredPane) null, "", "Repair data pending ?"))
    {
      panel.pendingRepairThread = new PendingDataRepairThread(panel);
      panel.pendingRepairThread.start();
    }
  }
}
