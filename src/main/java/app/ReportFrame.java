/*
 * Runs a Swing report window: a left menu picks a report, date pickers and filter combo boxes sit
 * on top, a paged list fills the centre, and actions, paging and a total sit at the bottom.
 * Picking a report sets reportType. clearReportData derives the table name and restores saved
 * dates, resetForm resets the combos, and loadReport shows that report's filters and reads one
 * page of rows using the visible filters, the date range and the sort. Every field is static, so
 * all instances share one table, one set of filters and one current report. Header clicks reach
 * sortBy through HeaderClickListener.SortOwner, and printing reuses the list's filter string.
 */
package app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jdesktop.swingx.JXDatePicker;

import database.DatabaseHelper;
import gui.SortedHeaderRenderer;
import report.ReportHelper;
import util.ReportUtil;
import util.Session;

/**
 * The Class ReportFrame.
 */
@SuppressWarnings("serial")
public final class ReportFrame extends JFrame implements HeaderClickListener.SortOwner {

	/** Rows per page of the report list. */
	static final int PAGE_SIZE = 100;
	/** The report list; its model holds the table's columns and "No." last. */
	static JTable table;
	/**
	 * Replaced by a new model on every loadReport; it stays null until the first load, which is
	 * why reloadData and clearReportData check it.
	 */
	static DefaultTableModel tableModel;
	/** Holds the Dari/Sampai date pickers. */
	static JPanel filterPanel;
	/**
	 * Shown as dd-MM-yyyy, but every query receives the date after ReportUtil.formatDateIso.
	 */
	static JXDatePicker startDate;
	static JXDatePicker endDate;
	/**
	 * One panel per filter, in the order of loadComboData: a label whose lower-cased text is the
	 * column filtered, and its combo box.
	 */
	static JPanel comboContainer;
	/** The report shown: the text of the menu button. */
	static String reportType = "Penjualan";
	/** Column of filterTanggal that keeps the dates of the report (spaces removed). */
	static String filterKey = "Penjualan";
	/**
	 * Used in the print prompt, as the report title parameter and to name the jrxml file that is
	 * printed.
	 */
	static String reportName = "Penjualan";
	/**
	 * Derived by tableOf from reportType; every count, page, sum and print filter runs against it.
	 */
	static String reportTable = "tPenjualan";
	/**
	 * Passed as the search value of the print filter; the report window has no search field, so it
	 * stays null.
	 */
	static String dateColumn;
	/**
	 * Set only by sortBy and not reset when another report is chosen.
	 */
	static String sortColumn = "tanggal";
	static String sortOrder = "asc";
	/**
	 * One-based; showPage keeps it between 1 and getPageCount.
	 */
	static int currentPage = 1;
	static JPanel inputPanel;
	static JPanel summaryPanel;
	static JPanel detailPanel;
	static JPanel totalPanel;
	static JLabel totalLabel;
	static JLabel pageLabel;
	static JPopupMenu popupMenu;
	static JMenuItem historyItem;
	/**
	 * Filled by loadSelectedRow with the model values of the selected row; the history print reads
	 * its first entry.
	 */
	static List selectedRow = new ArrayList();
	static JButton printButton;
	static JButton salesButton;
	static JButton salesDetailButton;
	static JButton purchaseButton;
	static JButton purchaseDetailButton;
	static JButton payableButton;
	static JButton receivableButton;
	static JButton expenseButton;
	static JButton cashflowButton;
	static JButton stockOpnameButton;
	/**
	 * Added to the menu without text or action and hidden again by showMenuItems.
	 */
	static JButton menuHidden;

	/**
	 * Builds the report window (Laporan) and shows the sales report.
	 */
	public ReportFrame() {
		// initComponents must run first because every later step reaches the static components it
		// creates.
		initComponents();
		checkSettings(this);
		// Combos are filled before openReport so that resetForm finds items to select at index 0.
		loadComboData();
		addDateFilterListeners(this);
		installHeaderRenderer(this);
		bindEnterToSolve(this);
		showMenuItems();
		openReport("Penjualan");
	}

	private void initComponents() {
		setTitle("Laporan");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		table = new JTable();
		startDate = new JXDatePicker(ReportUtil.today());
		endDate = new JXDatePicker(ReportUtil.today());
		startDate.setFormats("dd-MM-yyyy");
		endDate.setFormats("dd-MM-yyyy");
		filterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		filterPanel.add(new JLabel("Dari"));
		filterPanel.add(startDate);
		filterPanel.add(new JLabel("Sampai"));
		filterPanel.add(endDate);

		comboContainer = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// The order of these labels fixes each panel's position, which loadComboData and
		// applyMenuVisibility rely on. Index 0 is Operator and index 7 is Keterangan. The
		// lower-cased text becomes the filter column, so Tunai_Kredit filters on tunai_kredit.
		final String[] labels = { "Operator", "Sales", "Suplier", "Pelanggan", "Dokter", "Tunai_Kredit",
				"Jenis", "Keterangan" };
		for (final String label : labels) {
			final JPanel panel = new JPanel();
			final JComboBox combo = new JComboBox();
			panel.add(new JLabel(label));
			panel.add(combo);
			comboContainer.add(panel);
		}

		salesButton = new JButton("Penjualan");
		salesDetailButton = new JButton("Penjualan Detail");
		purchaseButton = new JButton("Pembelian");
		purchaseDetailButton = new JButton("Pembelian Detail");
		payableButton = new JButton("Hutang");
		receivableButton = new JButton("Piutang");
		expenseButton = new JButton("Biaya");
		cashflowButton = new JButton("Cashflow");
		stockOpnameButton = new JButton("Stok Opname");
		menuHidden = new JButton();
		salesButton.addActionListener(evt -> openReport("Penjualan"));
		salesDetailButton.addActionListener(evt -> openReport("Penjualan Detail"));
		purchaseButton.addActionListener(evt -> openReport("Pembelian"));
		purchaseDetailButton.addActionListener(evt -> openReport("Pembelian Detail"));
		// These four reports go through their own handlers, which also hide some of the bottom
		// panels.
		payableButton.addActionListener(evt -> openPayableReport(this, evt));
		receivableButton.addActionListener(evt -> openReceivableReport(this, evt));
		expenseButton.addActionListener(evt -> openExpenseReport(this, evt));
		cashflowButton.addActionListener(evt -> openCashflowReport(this, evt));
		stockOpnameButton.addActionListener(evt -> openReport("Stok Opname"));
		// Zero rows with one column stacks the buttons vertically and adds as many rows as there
		// are buttons.
		final JPanel menuPanel = new JPanel(new GridLayout(0, 1));
		for (final JButton button : Arrays.asList(salesButton, salesDetailButton, purchaseButton, purchaseDetailButton, payableButton,
				receivableButton, expenseButton, cashflowButton, stockOpnameButton, menuHidden)) {
			menuPanel.add(button);
		}

		printButton = new JButton("Cetak");
		printButton.addActionListener(evt -> printReportAction(this, evt));
		final JButton refreshButton = new JButton("Refresh");
		refreshButton.addActionListener(evt -> refreshButtonActionPerformed(this, evt));
		final JButton resetButton = new JButton("Reset");
		resetButton.addActionListener(evt -> resetAction(this, evt));
		final JButton closeButton = new JButton("Tutup");
		closeButton.addActionListener(evt -> closeButtonActionPerformed(this, evt));
		final JButton previousButton = new JButton("<");
		// showPage ignores pages out of range, so on page 1 the "<" button does nothing and on the
		// last page ">" does nothing.
		previousButton.addActionListener(evt -> showPage(currentPage - 1));
		final JButton nextButton = new JButton(">");
		nextButton.addActionListener(evt -> showPage(currentPage + 1));
		pageLabel = new JLabel();
		inputPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		inputPanel.add(printButton);
		inputPanel.add(refreshButton);
		inputPanel.add(resetButton);
		inputPanel.add(closeButton);
		summaryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		summaryPanel.add(previousButton);
		summaryPanel.add(pageLabel);
		summaryPanel.add(nextButton);
		detailPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		totalLabel = new JLabel();
		totalPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		totalPanel.add(totalLabel);

		popupMenu = new JPopupMenu();
		historyItem = new JMenuItem("Cetak Histori Bayar");
		historyItem.addActionListener(evt -> historyItemActionPerformed(this, evt));
		popupMenu.add(historyItem);
		table.addMouseListener(new gui.ReportWindowMouseListener(this));
		// Releasing the mouse loads the selected row and may open the popup menu; pressing it does
		// nothing.
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				tableMousePressed(ReportFrame.this, evt);
			}

			@Override
			public void mouseReleased(MouseEvent evt) {
				tableMouseReleased(ReportFrame.this, evt);
			}
		});

		final JPanel northPanel = new JPanel();
		northPanel.setLayout(new BoxLayout(northPanel, BoxLayout.Y_AXIS));
		northPanel.add(filterPanel);
		northPanel.add(comboContainer);
		final JPanel southPanel = new JPanel();
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.Y_AXIS));
		southPanel.add(inputPanel);
		southPanel.add(detailPanel);
		southPanel.add(summaryPanel);
		southPanel.add(totalPanel);
		getContentPane().add(menuPanel, BorderLayout.WEST);
		getContentPane().add(northPanel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		setSize(1100, 650);
		setLocationRelativeTo(null);
	}

	/**
	 * Switches to a report with no handler of its own, the way the Cashflow, Biaya, Piutang and
	 * Hutang handlers do.
	 */
	void openReport(final String type) {
		// reportType has to be set before clearReportData, which derives the key, the name and the
		// table from it.
		reportType = type;
		clearReportData();
		resetForm();
		// Goes back to page 1 because the new table may have fewer pages than the current page
		// number.
		currentPage = 1;
		loadReport();
	}

	static void showPage(final int page) {
		// With 250 matching rows there are 3 pages, so showPage(0) and showPage(4) leave the list
		// unchanged. Each call runs a count query.
		if (page >= 1 && page <= getPageCount()) {
			currentPage = page;
			loadReport();
		}
	}

	static int getPageCount() {
		final int rows = DatabaseHelper.getRowCountWithClause("SELECT COUNT(*) as rowCount FROM " + reportTable
				+ " WHERE " + DatabaseHelper.buildFilterQuery(reportTable, getCategoryColumn(), getCategoryValue(),
						getStartDate(), getEndDate(), dateColumn));
		// Ceiling division: 250 rows gives (250 + 99) / 100 = 3 pages. Zero rows gives 0, which is
		// raised to 1, so the label reads "Page 1 / 1".
		return Math.max(1, (rows + PAGE_SIZE - 1) / PAGE_SIZE);
	}

	/** Table of a report: "t" + the report name without spaces; the opname lives in pStokOpname. */
	static String tableOf(final String type) {
		// "Penjualan Detail" becomes "tPenjualanDetail" and "Hutang" becomes "tHutang".
		return type.equals("Stok Opname") ? "pStokOpname" : "t" + type.replace(" ", "");
	}

	/**
	 * Shows the filters of the current report and fills the list with the rows of its table for
	 * the dates and filters chosen.
	 */
	static void loadReport() {
		// Panels are hidden and then the report's own panels are shown before any query runs.
		// getCategoryColumn and getCategoryValue read only visible panels, so a filter belongs to
		// a query only when its panel is shown.
		hideAllPanels();
		applyMenuVisibility();
		// The columns are read from the table itself, so the list follows the table. remove drops
		// only the first "user_id" and does nothing if the table has none.
		final List<String> columns = new ArrayList<>(Arrays.asList(DatabaseHelper.getColumnNames(reportTable)));
		columns.remove("user_id");
		// No cell can be edited, so the list is read-only.
		tableModel = new DefaultTableModel(columns.toArray(), 0) {
			@Override
			public boolean isCellEditable(final int row, final int column) {
				return false;
			}
		};
		// Receives the fresh model, the table, the visible filters, the date range, the page,
		// PAGE_SIZE and the sort, so the rows match what getPageCount counts.
		DatabaseHelper.getDataFilter(reportTable, columns.toArray(new String[0]), tableModel, table,
				getCategoryColumn(), getCategoryValue(), getStartDate(), getEndDate(), currentPage, PAGE_SIZE,
				dateColumn, sortColumn, sortOrder);
		// getPageCount runs the count query again with the same filter, for example "Page 2 / 3".
		pageLabel.setText("Page " + currentPage + " / " + getPageCount());
		historyItem.setEnabled(reportType.equals("Hutang") || reportType.equals("Piutang"));
		// The total sums "total" over the filter only, with no page passed, so it can cover more
		// rows than the page shows. Tables without a "total" column show an empty label.
		if (columns.contains("total")) {
			totalLabel.setText("Total " + reportType + " : " + app.CurrencyUtils.formatCurrency(
					DatabaseHelper.sumColumn("total", reportTable, DatabaseHelper.buildFilterQuery(reportTable,
							getCategoryColumn(), getCategoryValue(), getStartDate(), getEndDate(), dateColumn))));
		} else {
			totalLabel.setText("");
		}
	}

	/** A date picker changed: the list is read again from the first page. */
	static void reloadData() {
		// Before the first load there is no model, so a date change reads nothing.
		if (tableModel != null) {
			currentPage = 1;
			loadReport();
		}
	}

	/** A report is chosen: the rows of the last one go and its own saved dates are put back. */
	static void clearReportData() {
		if (tableModel != null) {
			// Empties the old rows at once, before the new report's rows are read.
			tableModel.setRowCount(0);
		}
		selectedRow.clear();
		// All three values come from the new reportType, so they must be set before loadDateFilter
		// reads filterKey.
		filterKey = reportType;
		reportName = reportType;
		reportTable = tableOf(reportType);
		loadDateFilter();
	}

	/** Values of the selected row of the list, by model column (the first is the invoice). */
	static void loadSelectedRow() {
		selectedRow.clear();
		final int row = table.getSelectedRow();
		if (row < 0) {
			return;
		}
		// Maps the view row to the model row, so the values stay correct when the view order
		// differs from the model.
		final int modelRow = table.convertRowIndexToModel(row);
		for (int column = 0; column < tableModel.getColumnCount(); column++) {
			selectedRow.add(tableModel.getValueAt(modelRow, column));
		}
	}

	static String getStartDate() {
		// A null date or a formatting failure is handled by ReportUtil, which is not shown here.
		return ReportUtil.formatDateIso(startDate.getDate());
	}

	static String getEndDate() {
		return ReportUtil.formatDateIso(endDate.getDate());
	}

	/**
	 * This list and getCategoryValue walk the same visible panels in the same order, one label and
	 * one combo each, so entry i names the column for value i. For Hutang, panels 0 and 2 are
	 * visible, giving ["operator", "suplier"].
	 */
	static List getCategoryColumn() {
		return getLabelTexts();
	}

	static List getCategoryValue() {
		return getSelectedComboValues();
	}

	/** Reset: every filter back to "Semua" and every panel of the window shown again. */
	void resetForm() {
		// Combos with no items are skipped, because setSelectedIndex(0) on an empty combo would
		// throw.
		for (final Component panel : comboContainer.getComponents()) {
			for (final Component child : ((JPanel) panel).getComponents()) {
				if (child instanceof JComboBox && ((JComboBox) child).getItemCount() > 0) {
					((JComboBox) child).setSelectedIndex(0);
				}
			}
		}
		// Shows all four bottom panels; the Hutang, Piutang, Biaya and Cashflow handlers hide some
		// of them again after this call.
		inputPanel.setVisible(true);
		summaryPanel.setVisible(true);
		detailPanel.setVisible(true);
		totalPanel.setVisible(true);
	}

	void refresh() {
		loadReport();
	}

	void close() {
		dispose();
	}

	/** Enter on the list picks the selected row. */
	static final class SolveAction extends AbstractAction {
		private final ReportFrame frame;

		/**
		 * Enter does the same as a click: it refreshes selectedRow from the table's static
		 * selection.
		 */
		SolveAction(final ReportFrame frame, final byte tag) {
			this.frame = frame;
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			loadSelectedRow();
		}
	}

	/**
	 * Binds the Enter key on the table to the "Solve" action.
	 *
	 * @param frame
	 *            the frame
	 */
	static void bindEnterToSolve(final ReportFrame frame) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		// This map applies while the table or anything inside it has focus, and the "Solve" entry
		// replaces the table's own Enter binding there.
		table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, "Solve");
		table.getActionMap().put("Solve", new SolveAction(frame, (byte) 0));
	}

	/**
	 * Stores the start and end date of the filter whenever a date picker
	 * changes.
	 *
	 * @param frame
	 *            the frame
	 */
	static void addDateFilterListeners(final ReportFrame frame) {
		final Component[] components = filterPanel.getComponents();
		for (final Component component : components) {
			// Both pickers get the same listener, so a change to either one saves both dates.
			if (component instanceof JXDatePicker) {
				((JXDatePicker) component).addActionListener(event -> {
					reloadData();
					// The key drops spaces but keeps case, for example "Penjualan Detail" becomes
					// "PenjualanDetail".
					final String[] keys = { filterKey.replaceAll(" ", "") };
					final String[] startValues = { getStartDate() };
					final String[] endValues = { getEndDate() };
					DatabaseHelper.updateData("filterTanggal", "tanggal", keys, "awal", startValues);
					DatabaseHelper.updateData("filterTanggal", "tanggal", keys, "akhir", endValues);
				});
			}
		}
	}

	/**
	 * Installs the header renderer and the header mouse listener on the
	 * table.
	 *
	 * @param frame
	 *            the frame
	 */
	static void installHeaderRenderer(final ReportFrame frame) {
		// Wraps the current default renderer, which is passed to the new one.
		final SortedHeaderRenderer renderer = new SortedHeaderRenderer(
				table.getTableHeader().getDefaultRenderer());
		table.getTableHeader().setDefaultRenderer(renderer);
		final JTableHeader tableHeader = table.getTableHeader();
		// The frame is passed as the SortOwner, whose sortBy and sortOrder the listener can call.
		tableHeader.addMouseListener(new HeaderClickListener(frame, tableHeader, renderer));
	}

	/**
	 * Compares the stored settings value with the expected one.
	 *
	 * @param frame
	 *            the frame
	 */
	static void checkSettings(final ReportFrame frame) {
		// Sets the shared flag valid to whether checksum equals baseValue minus offset.
		Pengaturan.License.valid = Pengaturan.License.checksum == Pengaturan.License.baseValue
				- Pengaturan.License.offset().longValue();
	}

	/**
	 * Fills the combo boxes of each filter panel, one name per panel.
	 */
	static void loadComboData() {
		// Entry i goes to the combo of panel i, so this array must keep the length and order of
		// the labels in initComponents. A ninth panel would run past its end.
		final String[] names = { "dOperator", "dSales", "dSuplier", "dPelanggan", "dDokter",
				"comboTunaiKredit", "comboJenisKas", "comboAlasan" };
		int index = 0;
		final Component[] panels = comboContainer.getComponents();
		for (final Component panel : panels) {
			final Component[] children = ((JPanel) panel).getComponents();
			for (final Component child : children) {
				if (child instanceof JComboBox) {
					ReportUtil.setupItemCombo((JComboBox) child, names[index]);
				}
			}
			// Counts panels, not combos, so each panel uses exactly one name.
			index++;
		}
	}

    // Shows the panels of comboContainer that belong to the menu named by reportType, by their position.
    private static void applyMenuVisibility() {
        // Positions follow the order the panels were added to comboContainer, so reordering them
        // changes which panels each menu shows.
        int index = 0;
        // Because hideAllPanels runs first, the resulting visible sets are: Penjualan 0, 3, 4, 5;
        // Pembelian 0, 2, 5; Hutang 0, 2; Piutang 0, 3; Biaya 0; Cashflow 0, 6; Stok Opname 0, 7.
        // Both Detail reports show no filter, and index 1 is never shown.
        for (Component c : comboContainer.getComponents()) {
            if (index == 0)
                c.setVisible(true);

            // menu pembelian
            if (reportType.equals("Pembelian")) {
                if (index == 2 || index == 5)
                    c.setVisible(true);
            }
            // This runs after index 0 was shown in the same pass, so the Detail reports end up
            // with Operator hidden.
            if ((reportType.equals("Pembelian Detail") || reportType.equals("Penjualan Detail")) && index == 0)
                c.setVisible(false);

            // menu penjualan
            if (reportType.equals("Penjualan")) {
                if (index == 3 || index == 4 || index == 5)
                    c.setVisible(true);
            }
            
            // menu hutang
            if (reportType.equals("Hutang")) {
                if (index == 2)
                    c.setVisible(true);
            }
            
            // menu piutang
            if (reportType.equals("Piutang")) {
                if (index == 3)
                    c.setVisible(true);
            }
            
            // menu biaya
            if (reportType.equals("Biaya")) {
                if (index == 0)
                    c.setVisible(true);
            }
            
            // menu cashflow
            if (reportType.equals("Cashflow")) {
                if (index == 6)
                    c.setVisible(true);
            }
            
            // menu stok opname
            if (reportType.equals("Stok Opname")) {
                if (index == 7)
                    c.setVisible(true);
            }
            index++;
        }
    }   
    
    /**
     * Shows all nine report buttons and keeps the empty tenth one hidden.
     */
    final void showMenuItems() {
        salesButton.setVisible(true);
        salesDetailButton.setVisible(true);
        purchaseButton.setVisible(true);
        purchaseDetailButton.setVisible(true);
        payableButton.setVisible(true);
        receivableButton.setVisible(true);
        expenseButton.setVisible(true);
        cashflowButton.setVisible(true);
        menuHidden.setVisible(false);
        stockOpnameButton.setVisible(true);
    }

    // Action handlers that switch the report type.
    static void openCashflowReport(ReportFrame window,
            ActionEvent event) {
        reportType = "Cashflow";
        clearReportData();
        window.resetForm();
        // Hides the Cetak, Refresh, Reset and Tutup bar and the paging bar after resetForm has
        // shown them. With paging hidden, only page 1 can be reached from the window.
        inputPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    static void openExpenseReport(ReportFrame window,
            ActionEvent event) {
        reportType = "Biaya";
        clearReportData();
        window.resetForm();
        inputPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    static void openReceivableReport(ReportFrame window,
            ActionEvent event) {
        reportType = "Piutang";
        clearReportData();
        window.resetForm();
        // Hides the detail, total and paging panels; the total text is still computed by
        // loadReport but is not shown.
        detailPanel.setVisible(false);
        totalPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    static void openPayableReport(ReportFrame window,
            ActionEvent event) {
        reportType = "Hutang";
        clearReportData();
        window.resetForm();
        detailPanel.setVisible(false);
        totalPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    /**
     * Reloads the current page with the current filters, dates and sort.
     */
    static void refreshButtonActionPerformed(ReportFrame frame, ActionEvent event) {
        frame.refresh();
    }

    static void historyItemActionPerformed(ReportFrame frame, ActionEvent event) {
        // The first model column of the selected row is taken as the invoice; the item is enabled
        // only for Hutang and Piutang.
        String faktur = (String) selectedRow.get(0);
        // Hutang reads the supplier and Piutang reads the customer, and both go into the
        // "pelanggan" parameter below.
        String[] columns = {"tanggal", "tagihan_awal",
                reportType.equalsIgnoreCase("hutang") ? "suplier" : "pelanggan"};
        // Reads the first record of table "t" + report title for the selected invoice
        String[] record = DatabaseHelper.getDataWhere(new StringBuilder("t")
                .append(reportType)
                .toString(), columns, null, null, "faktur", faktur)[0];
        Map<String, Object> map = new HashMap<>();
        map.put("header", Session.header);
        map.put("operator", Session.operator);
        map.put("title", reportType);
        map.put("tanggal_awal", record[0]);
        // A non-numeric tagihan_awal throws NumberFormatException here, and no report is built.
        map.put("tagihan_awal", Double.parseDouble(record[1]));
        map.put("pelanggan", record[2]);
        map.put("faktur", faktur);
        map.put("user_id", DatabaseHelper.userId);
        map.put("namaLaporan", "tHutangPiutang");
        File file = new File("src/Laporan/histori_bayar_hutang_piutang.jrxml");
        new ReportHelper().buildReport(file, map, Boolean.TRUE);
    }

    static void closeButtonActionPerformed(ReportFrame frame, ActionEvent event) {
        frame.close();
    }

    // A click on a report row (gui.ReportWindowMouseListener).
    public static void handleClick(ReportFrame frame, MouseEvent event) {
        // A public entry point so that a listener outside this class can pass a row click here.
        tableMouseClicked(frame, event);
    }

    static void tableMouseClicked(ReportFrame frame, MouseEvent event) {
        loadSelectedRow();
    }

    static void tableMousePressed(ReportFrame frame, MouseEvent event) {}

    static void tableMouseReleased(ReportFrame frame, MouseEvent event) {
        loadSelectedRow();
        // Detail reports get no context menu
        if (!reportType.equals("Penjualan Detail")
                && !reportType.equals("Pembelian Detail")
                && event.isPopupTrigger()) {
            // rowAtPoint gives -1 when the pointer is below the last row.
            int rowAtPoint = table.rowAtPoint(event.getPoint());
            table.changeSelection(rowAtPoint, 0, false, false);
            popupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }

    // Asks for confirmation, then fills the report parameters and prints the report
    static void printReportAction(ReportFrame frame, ActionEvent event) {
        // The confirmation is asked only while the button is enabled and visible; Biaya and
        // Cashflow hide it.
        if (printButton.isEnabled()
                && printButton.isVisible()
                && ReportUtil.confirmDialog(frame.getLayeredPane(),
                "",
                "Cetak laporan " + reportName + " ?")) {
            // Built with the same arguments as the list's own filter, so the printout covers the
            // rows the list filters.
            String s = DatabaseHelper.buildFilterQuery(reportTable,
                    getCategoryColumn(),
                    getCategoryValue(),
                    getStartDate(),
                    getEndDate(),
                    dateColumn);
            Map map = new HashMap<>();
            // Header and footer both read the same dApotek value.
            map.put("header",
                    DatabaseHelper.getOneData("dApotek",
                    "nama_apotek", "kode", "apotek"));
            map.put("footer",
                    DatabaseHelper.getOneData("dApotek",
                    "nama_apotek", "kode", "apotek"));
            map.put("namaLaporan", "Laporan " + reportName);
            map.put("tglCetak",
                    "Cetak : " + ReportUtil.formatDate(ReportUtil.today()));
            map.put("tglAwal", getStartDate());
            map.put("tglAkhir", getEndDate());
            map.put("filter", s);
            map.put("operator", Session.operator);
            // The report file follows the report name, for example "src/Laporan/Penjualan
            // Detail.jrxml".
            File file = new File("src/Laporan/" + reportName + ".jrxml");
            new ReportHelper()
                    .buildReport(file, map, Boolean.TRUE);
        }
    }

    static void resetAction(ReportFrame frame, ActionEvent event) {
        // Only resets the combos and panels; the list is not reloaded until Refresh or a date
        // change.
        frame.resetForm();
    }

    private static String  getDefaultStartDate( )
    {
        // Supplies the first "tanggal" value of the report's table when no start date is saved.
        return DatabaseHelper.getFirstOneData ( reportTable , "tanggal" );
    }

    // Fills the date range from the saved filter, falling back to the defaults.
    private static void  loadDateFilter( )
    {
        if ( (startDate).isVisible ( ) &&
                (endDate).isVisible ( ) )
        {
            try
            {
                // Reads with the key lower-cased and without spaces, for example "Penjualan
                // Detail" becomes "penjualandetail".
                String  startText = DatabaseHelper.getOneData( "filterTanggal" , ( filterKey.replace( " " , "" ).toLowerCase( ) ) , "tanggal" , "awal" );
                String  endText = DatabaseHelper.getOneData( "filterTanggal" , ( filterKey.replace( " " , "" ).toLowerCase( ) ) , "tanggal" , "akhir" );

                if ( startText != null &&
                        !startText.equals( "" ) )
                {
                    ( startDate).setDate( ReportUtil.parseIsoDate( startText ) );
                }

                else
                {
                    ( startDate).setDate( ReportUtil.parseIsoDate( getDefaultStartDate() ) );
                }

                // A missing start falls back to the table's first date, but a missing end falls back
                // to the current date.
                if ( endText == null || endText.equals( "" ) )
                {
                    ( endDate).setDate( ReportUtil.today() );
                }

                else
                {
                    ( endDate).setDate( ReportUtil.parseIsoDate( endText ) );
                }

            }

            catch ( Exception  e )
            {
                // Any failure, such as a date that cannot be parsed, leaves the rest undone. A bad
                // start date therefore leaves the end picker on its previous date.
                return;
            }
        }

    }

    // Selected values of the combo boxes in the visible panels.
    static List  getSelectedComboValues( )
    {
        List  values = new ArrayList( );

        for ( Component  panel : comboContainer.getComponents( ) )
        {
            // Hidden panels are skipped, so only the filters of the current report reach the
            // query.
            if ( panel.isVisible( ) )
            {
                for ( Component  child : ( ( JPanel ) panel ).getComponents( ) )
                {
                    if ( child instanceof JComboBox )
                    {
                        values.add( ( ( JComboBox ) child ).getSelectedItem( ).toString( ) );
                    }

                }

            }

        }

        return values;
    }

    // Lower-cased label texts of the visible panels.
    static List  getLabelTexts( )
    {
        // Same walk as getSelectedComboValues, which keeps both lists the same length and order.
        List  texts = new ArrayList( );

        for ( Component  panel : comboContainer.getComponents( ) )
        {
            if ( panel.isVisible( ) )
            {
                for ( Component  child : ( ( JPanel ) panel ).getComponents( ) )
                {
                    if ( child instanceof JLabel )
                    {
                        texts.add( ( ( JLabel ) child ).getText( ).toLowerCase( ) );
                    }

                }

            }

        }

        return texts;
    }

    static void  hideAllPanels( )
    {
        // Lets applyMenuVisibility start from an empty set, since it mostly only turns panels on.
        for ( Component  panel : comboContainer.getComponents( ) )
        {
            panel.setVisible( false );
        }

    }

	/**
	 * Lets the header listener read the current order.
	 */
	public String sortOrder() {
		return sortOrder;
	}

	/**
	 * Keeps the current page and filters and reads the list again in the new order.
	 */
	public void sortBy(String column, String order) {
		sortColumn = column;
		sortOrder = order;
		loadReport();
	}
}
