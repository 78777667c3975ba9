/*
 * Shows a paged, date-filtered table of one transaction type read through DatabaseHelper, with a
 * strip of totals under it that changes with the type. Everything except the period combo lives in
 * static fields, so the type, the two date pickers, the page counters and every totals label are
 * shared by all instances and by outside callers of totalsPanel and showTotals. A change of period
 * or page goes through showPage, which recounts the rows, and then refreshControls, which sets the
 * paging buttons, reloads the rows and calls showTotals. totalsPanel must run before
 * refreshControls or showTotals, because those write to the labels and panels it creates.
 */
package report;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import app.CurrencyUtils;
import database.DatabaseHelper;
import util.ReportUtil;

public final class ReportFrame extends JFrame {

    /**
     * Rows per page: showPage derives the page count from it, and reloadRows passes it to the
     * query.
     */
    static final int PAGE_SIZE = 100;
    /** "Pembelian", "Penjualan", "Biaya", "Hutang", "Piutang", "Cashflow", "Retur Pembelian", "Retur Penjualan", "Stok Opname". */
    static String selectedType = "Penjualan";
    /**
     * One-based, and showPage only ever sets it to a value from 1 to totalPages.
     */
    static int currentPage = 1;
    static int totalPages = 1;
    static JTable table;
    static JXDatePicker dateFrom;
    static JXDatePicker dateTo;
    static JButton btnPrevious;
    static JButton btnNext;
    /**
     * Created enabled when the class loads; showTotals hides the Penjualan total whenever this
     * button is disabled.
     */
    static JButton btnSave = new JButton("Simpan");
    static JPanel pnlTransaction;
    static JPanel pnlDetail;
    static JPanel pnlFooter;
    /** The Cashflow totals: income, expense and the remaining cash. */
    static JPanel pnlCashflow;
    static JLabel lblTotal;
    static JLabel lblTotalValue;
    static JLabel lblInitial;
    static JLabel lblPaid;
    static JLabel lblRemaining;
    static JLabel lblBalance;
    static JLabel lblPaidAmount;
    static JLabel lblRemainingAmount;
    static JLabel lblIncome;
    static JLabel lblExpense;
    static JLabel lblCashBalance;
    static JLabel lblReturTotal;
    static JLabel lblReturPaid;
    static JLabel lblAdjusted;
    static JLabel lblPage;
    /**
     * The only per-instance field; its PeriodListener gets this frame.
     */
    JComboBox periodCombo;

    /**
     * The list of one transaction type with its period, paging and the totals of the type.
     */
    public ReportFrame(String type) {
        // Stored statically, so tableName, showPage and showTotals all work on this type from here
        // on.
        selectedType = type;
        setTitle(type);
        table = new JTable();
        dateFrom = new JXDatePicker(ReportUtil.monthBegin(2));
        dateTo = new JXDatePicker(ReportUtil.monthEnd(2));
        periodCombo = new JComboBox(new String[] { "Hari ini", "Kemarin", "Minggu ini", "Minggu lalu", "Bulan ini",
                "Bulan lalu", "Semester Ganjil", "Semester Genap", "Tahun ini" });
        // The selection is set before the listener is added, so this initial choice does not fire
        // PeriodListener.
        periodCombo.setSelectedItem("Bulan ini");
        periodCombo.addActionListener(new PeriodListener(this));
        // A new date can change the row count, so the list goes back to page 1.
        dateFrom.addActionListener(evt -> showPage(1));
        dateTo.addActionListener(evt -> showPage(1));
        btnPrevious = new JButton("<");
        btnNext = new JButton(">");
        // showPage ignores a page outside 1 to totalPages, so these two steps cannot leave the
        // valid range.
        btnPrevious.addActionListener(evt -> showPage(currentPage - 1));
        btnNext.addActionListener(evt -> showPage(currentPage + 1));
        lblPage = new JLabel();
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(periodCombo);
        top.add(new JLabel("Dari"));
        top.add(dateFrom);
        top.add(new JLabel("Sampai"));
        top.add(dateTo);
        top.add(btnPrevious);
        top.add(lblPage);
        top.add(btnNext);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        // The totals panel is built before showPage(1), since refreshControls writes to its
        // labels.
        getContentPane().add(totalsPanel(), BorderLayout.SOUTH);
        setSize(1000, 600);
        setLocationRelativeTo(null);
        showPage(1);
    }

    /** The totals of the type under a list: this window's or the main window's (app.MainMenuFrame). */
    public static JPanel totalsPanel() {
        // Each call replaces the static labels and panels, so showTotals only updates the ones
        // from the latest call.
        lblTotal = new JLabel();
        lblTotalValue = new JLabel();
        pnlTransaction = new JPanel();
        pnlTransaction.add(lblTotal);
        pnlTransaction.add(lblTotalValue);
        lblInitial = new JLabel();
        lblBalance = new JLabel();
        lblPaid = new JLabel();
        lblPaidAmount = new JLabel();
        lblRemaining = new JLabel();
        lblRemainingAmount = new JLabel();
        pnlDetail = new JPanel();
        for (JLabel label : Arrays.asList(lblInitial, lblBalance, lblPaid, lblPaidAmount, lblRemaining, lblRemainingAmount)) {
            pnlDetail.add(label);
        }
        lblIncome = new JLabel();
        lblExpense = new JLabel();
        lblCashBalance = new JLabel();
        lblReturTotal = new JLabel();
        lblReturPaid = new JLabel();
        lblAdjusted = new JLabel();
        pnlFooter = new JPanel();
        pnlFooter.add(new JLabel("Total retur"));
        pnlFooter.add(lblReturTotal);
        pnlFooter.add(new JLabel("Dibayar"));
        pnlFooter.add(lblReturPaid);
        pnlFooter.add(new JLabel("Mengurangi hutang / piutang"));
        pnlFooter.add(lblAdjusted);
        pnlCashflow = new JPanel();
        pnlCashflow.add(new JLabel("Pemasukan"));
        pnlCashflow.add(lblIncome);
        pnlCashflow.add(new JLabel("Pengeluaran"));
        pnlCashflow.add(lblExpense);
        pnlCashflow.add(new JLabel("Sisa kas"));
        pnlCashflow.add(lblCashBalance);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // All four groups are added here; showTotals then makes visible just the group for the
        // type.
        for (JPanel panel : Arrays.asList(pnlTransaction, pnlDetail, pnlCashflow, pnlFooter)) {
            bottom.add(panel);
        }
        return bottom;
    }

    static String tableName() {
        // Example: "Retur Pembelian" gives "tReturPembelian" and "Penjualan" gives "tPenjualan",
        // while "Stok Opname" is mapped to "pStokOpname" instead.
        return selectedType.equals("Stok Opname") ? "pStokOpname" : "t" + selectedType.replace(" ", "");
    }

    static String periodFilter() {
        // Built from the table name and the ISO dates of the two pickers; both the row count and
        // every sum use it, so they cover the same rows.
        return DatabaseHelper.buildFilterQuery(tableName(), new ArrayList(), new ArrayList(),
                ReportUtil.formatDateIso(dateFrom.getDate()), ReportUtil.formatDateIso(dateTo.getDate()), null);
    }

    static void showPage(int page) {
        int rows = DatabaseHelper.getRowCountWithClause("SELECT COUNT(*) as rowCount FROM " + tableName() + " WHERE " + periodFilter());
        // Rounds up, with at least one page: 250 rows give (250 + 99) / 100 = 3 pages, and 0 rows
        // give 0, raised to 1.
        totalPages = Math.max(1, (rows + PAGE_SIZE - 1) / PAGE_SIZE);
        // On an out-of-range page, totalPages is still updated, but the current page and the view
        // stay as they were.
        if (page >= 1 && page <= totalPages) {
            currentPage = page;
            refreshControls();
        }
    }

    /**
     * The last valid page number, which refreshControls uses to disable Next.
     */
    static int getLimit() {
        return totalPages;
    }

    /** Reads the rows of the current page of the type for the period. */
    static void reloadRows() {
        List<String> columns = new ArrayList<>(Arrays.asList(DatabaseHelper.getColumnNames(tableName())));
        // The user_id column is left out of the shown columns; if it is absent, the list stays the
        // same.
        columns.remove("user_id");
        // A fresh, empty model with the remaining columns is built on each reload and passed along
        // with the table.
        DefaultTableModel model = new DefaultTableModel(columns.toArray(), 0);
        // Asks for page currentPage of PAGE_SIZE rows in the period, sorted by tanggal in
        // ascending order.
        DatabaseHelper.getDataFilter(tableName(), columns.toArray(new String[0]), model, table, new ArrayList(),
                new ArrayList(), ReportUtil.formatDateIso(dateFrom.getDate()), ReportUtil.formatDateIso(dateTo.getDate()),
                currentPage, PAGE_SIZE, null, "tanggal", "asc");
    }

    /** Total of a column of the type over the period, as money text. */
    static String labelText(String column) {
        // The sum is turned into text, normalized by CurrencyUtils and prefixed with "Rp. ".
        return "Rp. " + CurrencyUtils.normalizeAmount(DatabaseHelper.sumColumn(column, tableName(), periodFilter()) + "");
    }

    static double getRemainingCash() {
        // Income minus expense over the same period: 500000 in and 200000 out give 300000.
        return DatabaseHelper.sumColumn("pemasukan", tableName(), periodFilter())
                - DatabaseHelper.sumColumn("pengeluaran", tableName(), periodFilter());
    }

    /**
     * Sets both pickers and then shows page 1, so the count and the totals use the new period.
     */
    static void applyPeriod(ReportFrame frame, Date from, Date to) {
        dateFrom.setDate(from);
        dateTo.setDate(to);
        showPage(1);
    }

    /**
     * Updates the paging buttons, reloads the rows and shows the summary
     * widgets that belong to the selected report type.
     */
    public static void refreshControls() {
        // Previous is off on the first page and Next is off on the last, so with a single page
        // both are off.
        if (currentPage <= 1) {
            btnPrevious.setEnabled(false);
        } else {
            btnPrevious.setEnabled(true);
        }
        if (currentPage >= getLimit()) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
        // The rows are reloaded before the totals are shown, and the page label comes last, after
        // showPage has set both numbers.
        reloadRows();
        showTotals(selectedType, dateFrom, dateTo);
        lblPage.setText("Page " + currentPage + " / " + totalPages);
    }

    /** Shows the totals of a type for the dates of the two pickers (also those of app.MainMenuFrame's list). */
    public static void showTotals(String type, JXDatePicker from, JXDatePicker to) {
        // These fields are overwritten, so later calls to showPage and reloadRows read these
        // pickers and this type.
        selectedType = type;
        dateFrom = from;
        dateTo = to;
        // Each call starts a new thread, so the sums are queried off the caller's thread and the
        // labels are set from that thread.
        new Thread(() -> {
            switch (selectedType) {
                case "Pembelian":
                case "Penjualan":
                case "Biaya":
                    pnlTransaction.setVisible(true);
                    // For Penjualan, the total group is hidden again whenever btnSave is disabled.
                    if ((selectedType.equals("Penjualan")) && !btnSave.isEnabled()) {
                        pnlTransaction.setVisible(false);
                    }
                    pnlDetail.setVisible(false);
                    pnlCashflow.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblTotal.setText("Total " + selectedType);
                    lblTotalValue.setText(labelText("total"));
                    break;
                case "Hutang":
                case "Piutang":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(true);
                    pnlCashflow.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblInitial.setText(selectedType + " awal");
                    lblPaid.setText(selectedType + " dibayar");
                    lblRemaining.setText("Sisa " + selectedType.toLowerCase());
                    // The balance, paid and remaining amounts come from three separate sums over
                    // the same period filter.
                    lblBalance.setText(labelText("tagihan_awal"));
                    lblPaidAmount.setText(labelText("telah_dibayar"));
                    lblRemainingAmount.setText(labelText("Sisa"));
                    break;
                case "Cashflow":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    pnlCashflow.setVisible(true);
                    pnlFooter.setVisible(false);

                    lblIncome.setText(labelText("pemasukan"));
                    lblExpense.setText(labelText("pengeluaran"));
                    System.out.println("getSisaKas() " + getRemainingCash());
                    // getRemainingCash runs its two sums again here, after the print on the line
                    // above has already run them once.
                    lblCashBalance.setText("Rp. " + CurrencyUtils.normalizeAmount(getRemainingCash() + ""));
                    break;
                case "Retur Pembelian":
                case "Retur Penjualan":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    pnlCashflow.setVisible(false);
                    pnlFooter.setVisible(true);
                    lblReturTotal.setText(labelText("total_retur"));
                    lblReturPaid.setText(labelText("total_dibayar"));
                    // Purchase returns show the amount that lowers hutang, and sales returns show
                    // the amount that lowers piutang.
                    lblAdjusted.setText(labelText(selectedType.equals("Retur Pembelian") ? "total_mengurangi_hutang" : "total_mengurangi_piutang"));
                    break;
                case "Stok Opname":
                    pnlTransaction.setVisible(true);
                    pnlDetail.setVisible(false);
                    pnlCashflow.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblTotal.setText("Total selisih");
                    // Stok Opname reuses the transaction group, relabelled to show the summed
                    // total_selisih.
                    lblTotalValue.setText(labelText("total_selisih"));
                    break;
                // Any other type hides all four groups, leaving the totals strip empty.
                default:
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    pnlTransaction.setVisible(false);
                    pnlCashflow.setVisible(false);
                    pnlFooter.setVisible(false);
                    break;
            }
        }).start();
    }
}
