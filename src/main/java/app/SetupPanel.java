package app;
import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jdesktop.swingx.JXDatePicker;
import stock.StockAllItemPanel;
import stock.StockSaldoThread;
import util.ReportUtil;

/**
 * Opening balance setup: posts to pSaldoAwal, at the chosen date and time, each item's stock less
 * its stock-card balance; or sets each item's stock (the master stock) to that balance.
 */
public final class SetupPanel extends JPanel {

  public static JXDatePicker dateChooser;
  public static String itemCode;
  public static String itemUnit;
  /** The time written with each opening balance. */
  public final JTextField openingBalanceField = new JTextField("00:00:00", 8);
  public final JProgressBar progressBar = new JProgressBar();
  /** dObat rows: kode, satuan_beli, stok, nama, harga_beli. */
  public String[][] items;
  final StockAllItemPanel stockCard = new StockAllItemPanel();
  public final DefaultTableModel stockCardModel = stockCard.model;
  public final DefaultTableModel stockTableModel = stockCardModel;
  public final DefaultTableModel resultTableModel = new DefaultTableModel(new String[] {"No.", "Kode", "Saldo Akhir", "Satuan"}, 0);
  Thread openingBalanceTask;
  Thread masterStockTask;
  private final JButton openingBalanceButton = new JButton("Set saldo awal");
  private final JButton masterStockButton = new JButton("Set stok master");

  public SetupPanel() {
    initComponents();
    loadItems();
  }

  private void initComponents() {
    dateChooser = new JXDatePicker();
    dateChooser.setFormats("dd-MM-yyyy");
    dateChooser.setDate(new Date());
    openingBalanceButton.addActionListener(evt -> onSetOpeningBalance(this, evt));
    masterStockButton.addActionListener(evt -> onSetMasterStock(this, evt));
    progressBar.setStringPainted(true);
    JPanel inputPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    inputPanel.add(new JLabel("Tanggal"));
    inputPanel.add(dateChooser);
    inputPanel.add(new JLabel("Jam"));
    inputPanel.add(openingBalanceField);
    inputPanel.add(openingBalanceButton);
    inputPanel.add(masterStockButton);
    setLayout(new BorderLayout());
    add(inputPanel, BorderLayout.NORTH);
    add(new JScrollPane(new JTable(resultTableModel)), BorderLayout.CENTER);
    add(progressBar, BorderLayout.SOUTH);
  }

  final void loadItems() {
    items = DatabaseHelper.getAllData("dObat", new String[] {"kode", "satuan_beli", "stok", "nama", "harga_beli"}, null, null);
  }

  /** Loads the whole stock card of item i into stockCardModel. */
  public static void loadStockCard(SetupPanel panel, int i) {
    panel.stockCard.showItem(panel.items[i][0], StockAllItemPanel.FIRST_DATE, StockAllItemPanel.LAST_DATE);
  }

  // Asks for confirmation, then starts the opening balance setup in the background.
  static void onSetOpeningBalance(SetupPanel panel, ActionEvent event) {
    // The prompt shows the chosen date and typed amount; declining does nothing.
    if (ReportUtil.confirmDialog((JLayeredPane) null,
        "",
        new StringBuilder("mulai set saldo awal ")
            .append(ReportUtil.formatDate(dateChooser.getDate()))
            .append(" ")
            .append(panel.openingBalanceField.getText())
            .append(" ?").toString())) {
      // Called before the task is created, so the task starts only after this call returns.
      DatabaseHelper.deleteSingleData("pSaldoAwal",
          "user_id",
          DatabaseHelper.userId);
      panel.openingBalanceTask = new StockSaldoThread(panel);
      panel.openingBalanceTask.start();
    }
  }

  // Asks for confirmation, then starts the master stock setup in the background.
  static void onSetMasterStock(SetupPanel panel, ActionEvent event) {
    if (ReportUtil.confirmDialog((JLayeredPane) null,
        "", "mulai set stok master ?")) {
      // Unlike the opening balance setup, no procedure runs before this task.
      panel.masterStockTask = new MasterStockTask(panel);
      panel.masterStockTask.start();
    }
  }

}
