/*
 * Shows a small, fixed-size, always-on-top migration progress window with a table bar and a row
 * bar, and holds the table-name arrays that migration code reads. At startup, everything runs on
 * the Swing event thread in a fixed order. The window is shown first. Database settings from
 * "Database.ini" are then copied into DatabaseUtil's static fields. Only after that is a
 * MigrationThread started with the frame and the loaded path. The row bar and two labels are
 * static, so other code can update them without a frame reference.
 */
package Migrasi;

import app.DatabaseConfig;
import util.FileDialogs;
import util.ReportUtil;
import utils.FormatUtils;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class Main extends JFrame {
    /**
     * Groups digits with the locale's grouping separator, so 1234567 becomes "1,234,567" in an
     * English locale.
     */
    public static DecimalFormat numberFormat = new DecimalFormat("#,###");
    /**
     * Paired by index with keyColumns: both have 17 entries, so dObat pairs with "kode" and
     * tReturPenjualan with "no_retur". Adding or removing a table here needs the matching change
     * there.
     */
    public static String[] tableNames = new String[] {
        "dObat",
        "tPembelian",
        "tPenjualan",
        "tHutang",
        "tPiutang",
        "pSaldoAwal",
        "pStokOpname",
        "tReturPenjualan",
        "tReturPembelian",
        "dOperator",
        "dSuplier",
        "dPelanggan",
        "dSales",
        "dDokter",
        "combosatuanbeli",
        "combosatuanjual",
        "combokategoriobat"
    };
    /**
     * Entry i belongs to tableNames[i]: the transaction tables use "faktur", the return tables
     * "no_retur", and the three combo tables "nama".
     */
    public static String[] keyColumns = new String[] {
        "kode",
        "faktur",
        "faktur",
        "faktur",
        "faktur",
        "kode",
        "kode",
        "no_retur",
        "no_retur",
        "kode",
        "kode",
        "kode",
        "kode",
        "kode",
        "nama",
        "nama",
        "nama"
    };
    /**
     * Paired by index with tableColumns: 14 tables, each with its own row of column names.
     */
    public static String[] tableNamesAll = new String[] {
        "dObat",
        "dBarang",
        "tPenjualan",
        "tPembelian",
        "tPenjualanPending",
        "tPembelianPending",
        "tPenjualanDetail",
        "tPembelianDetail",
        "keluarmasuk",
        "tHutang",
        "tPiutang",
        "tCashflow",
        "pSaldoAwal",
        "pStokOpname"
    };
    /**
     * Rows differ in length, from one column for the pending tables to three for the detail,
     * keluarmasuk and opening-balance/stock-opname tables.
     */
    public static String[][] tableColumns = new String[][] {
        {"kode", "nama"},
        {"kode", "nama"},
        {"faktur", "tanggal"},
        {"faktur", "tanggal"},
        {"faktur"},
        {"faktur"},
        {"faktur", "kode", "tanggal"},
        {"faktur", "kode", "tanggal"},
        {"faktur", "kode", "no_batch"},
        {"faktur", "tanggal"},
        {"faktur", "tanggal"},
        {"faktur", "tanggal"},
        {"kode", "kode_obat", "tanggal"},
        {"kode", "kode_obat", "tanggal"}
    };

    /**
     * Static, so each new Main replaces it, and static callers see the most recently built
     * window's label.
     */
    public static JLabel lblBaris;
    JLabel lblTabel;
    public static JLabel lblValue;

    private JPanel panel;
    /**
     * Static like lblBaris; progressTabel is per instance and is reached through a Main reference.
     */
    public static JProgressBar progressBar;
    JProgressBar progressTabel;

    public Main() {
        super();
        try {
            // Asks for the Windows look and feel. All four failure exceptions are ignored, so
            // where that class cannot load, the default look and feel stays.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InstantiationException ex) {
        } catch (UnsupportedLookAndFeelException ex) {
        }
        initComponents();
    }

    private void initComponents() {
        panel = new JPanel();
        progressTabel = new JProgressBar();
        progressBar = new JProgressBar();
        lblTabel = new JLabel();
        lblBaris = new JLabel();
        lblValue = new JLabel();

        // Closing disposes only this frame. It does not exit the JVM, so a running migration
        // thread is not stopped by the close.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);

        panel.setToolTipText("mohon tunggu hingga proses selesai ya !");
        panel.setOpaque(false);

        progressTabel.setStringPainted(true);

        progressBar.setStringPainted(true);

        lblTabel.setText("Tabel :");

        lblBaris.setText("Baris :");

        lblValue.setHorizontalAlignment(SwingConstants.RIGHT);
        lblValue.setText(" ");

        GroupLayout panelLayout = new GroupLayout(panel);
        panel.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(progressTabel, GroupLayout.DEFAULT_SIZE, 328, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblTabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblBaris, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblValue, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        // Top to bottom: table label, table bar (20 px high), an 18 px gap, row label, row bar (20
        // px), then the right-aligned value label.
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblTabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressTabel, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lblBaris)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblValue)
                .addContainerGap()));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));

        // pack must come before the centering below, because the window size it computes is what
        // the offset subtracts.
        pack();

        setIconImage(new FormatUtils().loadIcon("logo64"));
        setAlwaysOnTop(true);

        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on screen. For example, a 1920 px wide screen and a 360 px wide window give x =
        // 960 - 180 = 780.
        setLocation(dim.width/2-this.getSize().width/2, dim.height/2-this.getSize().height/2);
        setResizable(false);
    }

    /**
     * Builds a name from the current local time down to the second, with hyphens instead of colons
     * and four hyphens between date and time, plus an ".accdb" extension. Two calls within the
     * same second return the same name.
     */
    public static String buildFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd----HH-mm-ss");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date)+".accdb";
    }

    /** Mengembalikan bilah dan label ke keadaan awal jendela. */
    public static void resetUi(Main window) {
        window.progressTabel.setValue(0);
        // progressBar, lblBaris and lblValue are static, so these three lines reset the last
        // constructed window, which may not be the one passed in.
        progressBar.setValue(0);
        window.lblTabel.setText("Tabel :");
        lblBaris.setText("Baris :");
        lblValue.setText(" ");
    }

    public static void main(String[] args) {
        // The frame, the config load and the thread start all run on the event thread, in this
        // order.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                Main frame = new Main();
                frame.setVisible(true);
                loadDatabaseConfig(frame);
                // DatabaseUtil.dbPath is read here, after loadDatabaseConfig, so the thread gets
                // the path from the file. If loading failed, it gets whatever value the field
                // already held.
                new MigrationThread(frame, DatabaseUtil.dbPath).start();
            }
        });
    }

    private static void loadDatabaseConfig(Main frame) {
        try {
            // Reads "Database.ini" line by line, passing the default settings to the helper.
            List<String> list = FileDialogs.readOrCreateLines("Database.ini", DatabaseConfig.defaultDatabaseSettings);

            DatabaseUtil.dbPath = list.get(0);
            DatabaseUtil.dbUser = list.get(1);
            // Password and host are taken only when there are exactly four lines. With three or
            // five lines, both become empty strings. With fewer than two lines, list.get throws,
            // the error dialog is shown, and the fields not yet assigned keep their old values.
            DatabaseUtil.dbPassword = list.size()==4 ? list.get(2) : "";
            DatabaseUtil.dbHost = list.size()==4 ? list.get(3) : "";
            DatabaseUtil.dbFileName = DatabaseUtil.DB_FILE_NAME;

            // The summary prints a fixed "****" in place of the password, so the console log never
            // shows it.
            String dataDB =
                    "\n"+DatabaseUtil.dbPath
                    +"\n"+DatabaseUtil.dbUser
                    +"\n"+"****"
                    +"\n"+DatabaseUtil.dbHost
                    +"\n"+DatabaseUtil.dbFileName;
            System.out.println("==================");
            System.out.println("dataconnection : "+dataDB);
            System.out.println("==================");
        } catch(Exception e) {
            ReportUtil.showError(null, e.toString());
        }
    }
    
    // The settings string holds one value per line: path, user, password, host.
    private static void loadDatabaseConfigAlt() {
        try {
            // Works like loadDatabaseConfig but parses the built-in default string directly, with
            // no file. A trailing newline adds no element, because split drops trailing empty
            // strings.
            String[] datas = DatabaseConfig.defaultDatabaseSettings.split("\n");

            DatabaseUtil.dbPath = datas[0];
            DatabaseUtil.dbUser = datas[1];
            // Same four-value rule as the file version: with exactly three values, password and
            // host are both empty.
            DatabaseUtil.dbPassword = datas.length==4 ? datas[2] : "";
            DatabaseUtil.dbHost = datas.length==4 ? datas[3] : "";
            DatabaseUtil.dbFileName = DatabaseUtil.DB_FILE_NAME;

            String dataDB =
                    "\n"+DatabaseUtil.dbPath
                    +"\n"+DatabaseUtil.dbUser
                    +"\n"+"****"
                    +"\n"+DatabaseUtil.dbHost
                    +"\n"+DatabaseUtil.dbFileName;
            System.out.println("==================");
            System.out.println("dataconnection : "+dataDB);
            System.out.println("==================");
        } catch(Exception e) {
            ReportUtil.showError(null, e.toString());
        }
    }
}
