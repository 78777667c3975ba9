/*
 * A Swing form for entering and editing expense records. The constructor builds and lays out the
 * components, and showForm takes the list window from Login_2.nextWindow. showForm then picks add
 * or edit mode from that window's selection, loads the selected row in edit mode, and shows
 * mainPanel in a dialog. saveAction validates the input in add mode and inserts a row into the
 * list's table and then into tCashFlow; in edit mode it updates four columns in both tables.
 * showForm must run before saveAction, because it sets the static listView and the mode that
 * saving reads; categoryBox is static too, so all instances share it.
 */
package finance;

import Login.Login_2;
import app.CategoryPanel;
import app.DatabaseConfig;
import app.MainMenuFrame;
import database.DatabaseHelper;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * The expense (Biaya) form: date, invoice number ("auto"), category with "+", notes and total.
 * Saving writes the expense to the list's table and books it in tCashFlow as "Pengeluaran".
 */
public final class ExpenseFrame extends JFrame {

    /** "tambah" adds a new expense, "ubah" edits the row selected in the list. */
    String mode = "tambah";
    /** The transaction list the form was opened from. */
    static MainMenuFrame listView;

    /**
     * Every component is created before any property or layout call touches it, because the
     * GroupLayout code below adds these same references.
     */
    public ExpenseFrame() {
        mainPanel = new JPanel();
        tanggalLabel = new JLabel();
        fakturLabel = new JLabel();
        fakturField = new JTextField();
        autoLabel = new JLabel();
        kategoriLabel = new JLabel();
        categoryBox = new JComboBox<>();
        keteranganLabel = new JLabel();
        totalLabel = new JLabel();
        totalField = new JTextField();
        simpanButton = new JButton();
        batalButton = new JButton();
        scrollPane = new JScrollPane();
        descriptionField = new JTextArea();
        dateChooser = new JXDatePicker();
        // The picker displays and parses typed dates as day-month-year; the stored value is
        // converted separately to ISO by ReportUtil.formatDateIso when saving.
        dateChooser.setFormats("dd-MM-yyyy");
        tambahButton = new JButton();

        // Closing the window disposes only this frame, leaving the rest of the application
        // running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        tanggalLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        tanggalLabel.setText("Tanggal");

        fakturLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        fakturLabel.setText("Faktur");

        autoLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        autoLabel.setText("auto");
        // Each listener is constructed with this frame, which gives it access to the instance
        // fields the static handlers below read.
        autoLabel.addMouseListener(new AutoLabelMouseListener(this));

        kategoriLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        kategoriLabel.setText("Kategori");

        // showForm and addExpenseCategory refill this combo through ReportUtil.setupBlankCombo
        // with the "comboKategoriPengeluaran" key, so these entries are replaced before the user
        // picks a category.
        categoryBox.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        keteranganLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        keteranganLabel.setText("Keterangan");

        totalLabel.setFont(new Font("Dialog", 0, 12)); // NOI18N
        totalLabel.setText("Total Rp.");

        // Right alignment suits the amount typed here, which is parsed as a number on save.
        totalField.setHorizontalAlignment(SwingConstants.RIGHT);

        simpanButton.setIcon(new ImageIcon(getClass().getResource("/icon/save-file.png"))); // NOI18N
        simpanButton.setText("Simpan");
        // The maximum size caps the save button's height at 20 pixels, while the layout below
        // forces it to 98 by 33.
        simpanButton.setMaximumSize(new Dimension(69, 20));
        simpanButton.setPreferredSize(new Dimension(69, 15));
        simpanButton.addActionListener(new SimpanActionListener(this));

        batalButton.setText("Batal");
        batalButton.addActionListener(new BatalActionListener(this));

        descriptionField.setColumns(20);
        descriptionField.setRows(5);
        scrollPane.setViewportView(descriptionField);

        tambahButton.setIcon(new ImageIcon(getClass().getResource("/icon/tambah.png"))); // NOI18N
        // Without border, content fill and margin, only the icon shows, so the button reads as a
        // small "+" beside the category combo.
        tambahButton.setBorderPainted(false);
        tambahButton.setContentAreaFilled(false);
        tambahButton.setMargin(new Insets(0, 0, 0, 0));
        tambahButton.setOpaque(true);
        tambahButton.addActionListener(new TambahActionListener(this));

        // The labels form one column, indented 33 pixels, followed by a 39-pixel gap and the input
        // column. The combo (147 wide) sits beside the 39-wide add button, and the faktur field
        // (160 wide) sits beside the "auto" label.
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                                .addGap(33, 33, 33)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(totalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(kategoriLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(fakturLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(tanggalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(keteranganLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(39, 39, 39)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(categoryBox, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(autoLabel)))
                                                .addGap(35, 99, Short.MAX_VALUE))
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                                                .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(batalButton))
                                                        .addComponent(totalField, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(dateChooser, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                                                .addGap(0, 0, Short.MAX_VALUE))))
        );
        // The rows stack date, faktur, category, notes and total, mostly 28 pixels high. A fixed
        // 27-pixel gap comes before the 33-pixel buttons, and at least 52 pixels follow at the
        // bottom.
        mainPanelLayout.setVerticalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                                .addGap(26, 26, 26)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(tanggalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(dateChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(fakturLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(autoLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                        .addComponent(kategoriLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(categoryBox, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(keteranganLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(totalField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(totalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                .addGap(27, 27, 27)
                                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(batalButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(52, Short.MAX_VALUE))
        );

        // The content pane only wraps mainPanel at its preferred size; showForm passes mainPanel,
        // not the frame, to ReportUtil.createDialog.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes set above.
        pack();
        // The hand cursor marks the clickable "auto" label and the borderless add button as
        // actions.
        autoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        tambahButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Shows the form in a dialog: a new expense when no row of the list is selected, otherwise the
     * selected expense for editing.
     */
    public void showForm() {
        // listView is static, so the value stored here is what saveAction later reads for the
        // table name, the selection and the refresh.
        listView = Login_2.nextWindow;
        Session.activeMenu = "Biaya";
        // The combo is refilled on every opening, so categories added elsewhere since the last
        // opening appear.
        ReportUtil.setupBlankCombo(categoryBox, "comboKategoriPengeluaran");
        // An empty selection means add mode. Otherwise the first selected item is taken as the
        // faktur key of the row to edit, and any further selected items are ignored.
        if (listView.selectedItems.isEmpty()) {
            mode = "tambah";
        } else {
            mode = "ubah";
            String faktur = (String) listView.selectedItems.get(0);
            // The code reads row[0] to row[3] in the order of the requested column names: date,
            // category, total and notes.
            String[] row = DatabaseHelper.getRowData(listView.tableName, "faktur",
                    new String[]{"tanggal", "kategori", "total", "keterangan"}, faktur);
            fakturField.setText(faktur);
            // The date is stored in ISO form, the form in which saveAction writes it, so it is
            // parsed back before going into the picker.
            dateChooser.setDate(ReportUtil.parseIsoDate(row[0]));
            // The stored category is capitalized before selection, because setSelectedItem selects
            // nothing unless the text equals an entry in the combo.
            categoryBox.setSelectedItem(ReportUtil.capitalize(row[1]));
            totalField.setText(row[2]);
            descriptionField.setText(row[3]);
        }
        // Only the title depends on the mode; the third argument is "tambah" in both modes.
        ReportUtil.createDialog(mainPanel, mode.equals("tambah") ? "Tambah Biaya" : "Ubah Biaya", "tambah");
    }

    // "auto" label: a new invoice number with the prefix of the open form
    static void fillAutoFaktur(ExpenseFrame frame, MouseEvent event) {
        frame.fakturField.setText(ReportUtil.transactionCode());
    }

    /**
     * Disposing ReportUtil.dialog closes the dialog showing mainPanel without writing anything, so
     * unsaved input is discarded.
     */
    static void closeActiveFrame(ExpenseFrame frame, ActionEvent event) {
        ReportUtil.dialog.dispose();
    }

    /**
     * The category dialog is opened with "Pengeluaran" and "Biaya", and the combo is reloaded
     * afterwards so that a category added there becomes selectable at once.
     */
    static void addExpenseCategory(ExpenseFrame frame, ActionEvent event) {
        new CategoryPanel().showDialog("Pengeluaran", "Biaya");
        ReportUtil.setupBlankCombo(categoryBox, "comboKategoriPengeluaran");
        // select the category that the dialog has just added
        if (CategoryPanel.flag) {
            categoryBox.setSelectedItem(ReportUtil.capitalize(CategoryPanel.addedCategory));
        }
        // The flag is reset after each use, so a later call whose dialog added nothing does not
        // select the previous addition again.
        CategoryPanel.flag = Boolean.FALSE;
    }

	/**
	 * Handles the form's "tambah" (add) and "ubah" (edit) modes: validates the input,
	 * writes the expense record and keeps the matching cash flow record in step.
	 */
	static void saveAction(ExpenseFrame frame, ActionEvent event) {
		// In add mode the checks run in a fixed order, and the first failing check sets valid to
		// false and moves focus to its field.
		if (frame.mode.equals("tambah")) {
			boolean valid;
			// The tBiaya duplicate check runs only when the connection mode contains "online"; any
			// other mode skips straight to the date check.
			if (DatabaseConfig.connectionMode.contains("online")
					&& DatabaseHelper.checkExistId("tBiaya", "faktur", frame.fakturField.getText())) {
				ReportUtil.showMessage(null, "no faktur sudah tersedia, ganti no faktur !");
				frame.fakturField.requestFocus();
				frame.fakturField.selectAll();
				valid = false;
			} else if (ReportUtil.formatDate(frame.dateChooser.getDate()).equals("-")) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan tanggal", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.dateChooser.requestFocus();
				valid = false;
			} else if (frame.fakturField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan faktur", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.fakturField.requestFocus();
				valid = false;
			} else if (categoryBox.getSelectedItem().toString().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan kategori", "",
						JOptionPane.INFORMATION_MESSAGE);
				categoryBox.requestFocus();
				valid = false;
			} else if (frame.descriptionField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan keterangan", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.descriptionField.requestFocus();
				valid = false;
			} else if (frame.totalField.getText().isEmpty()) {
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "isikan total biaya", "",
						JOptionPane.INFORMATION_MESSAGE);
				frame.totalField.requestFocus();
				valid = false;
			} else if (frame.totalField.getText().matches("^[0-9 .]+")) {
				valid = true;
			} else {
				JOptionPane.showMessageDialog(null, "Total harus angka", "", JOptionPane.INFORMATION_MESSAGE);
				valid = false;
			}

			if (valid) {
				// This second duplicate check runs against the list's own table in every
				// connection mode. When it finds the faktur, the dialog stays open with a message.
				if (!DatabaseHelper.checkExistId(listView.tableName, "faktur", frame.fakturField.getText())) {
					String table = listView.tableName;
					// The positional array holds faktur, ISO date, current time, category, total,
					// notes and operator, in that order.
					String[] values = new String[7];
					values[0] = FormatUtils.normalizeSpaces(frame.fakturField.getText());
					values[1] = FormatUtils.normalizeSpaces(ReportUtil.formatDateIso(frame.dateChooser.getDate()));
					// The time is the clock time of saving, not part of the date chosen in the
					// picker.
					values[2] = FormatUtils.normalizeSpaces(ReportUtil.formatTime(ReportUtil.today()));
					values[3] = categoryBox.getSelectedItem().toString();
					// The total is parsed and reformatted, so the stored text comes from
					// FormatUtils.formatDouble rather than the raw input.
					values[4] = FormatUtils.formatDouble(FormatUtils.parseDecimal(
							frame.totalField.getText().isEmpty() ? "0" : frame.totalField.getText()));
					values[5] = frame.descriptionField.getText();
					values[6] = Session.operator;
					// The cash flow row is written only when the expense insert reports success,
					// so a failed insert leaves tCashFlow untouched.
					if (DatabaseHelper.setData(table, values)) {
						JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil di ditambahkan", "Sukses",
								JOptionPane.INFORMATION_MESSAGE);
						// every expense is also booked as an outgoing cash flow entry
						String[] cashFlow = new String[9];
						cashFlow[0] = FormatUtils.normalizeSpaces(frame.fakturField.getText());
						cashFlow[1] = ReportUtil.formatDateIso(frame.dateChooser.getDate());
						cashFlow[2] = ReportUtil.formatTime(ReportUtil.today());
						// The entry is typed "Pengeluaran"; index 5 is written as "0" and the
						// amount goes to index 6.
						cashFlow[3] = "Pengeluaran";
						cashFlow[4] = categoryBox.getSelectedItem().toString();
						cashFlow[5] = "0";
						cashFlow[6] = FormatUtils.formatDouble(
								FormatUtils.parseDecimal(frame.totalField.getText()));
						cashFlow[7] = frame.descriptionField.getText();
						cashFlow[8] = Session.operator;
						if (DatabaseHelper.setData("tCashFlow", cashFlow)) {
							JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil update CashFlow", "",
									JOptionPane.INFORMATION_MESSAGE);
						}
						// The list is refreshed only after a successful insert, so it shows the
						// new row.
						listView.refreshTable();
					}
					// The dialog is disposed whether or not the insert succeeded, and the return
					// skips the duplicate message below.
					ReportUtil.dialog.dispose();
					return;
				}
				JOptionPane.showMessageDialog(frame.getLayeredPane(),
						"faktur " + listView.currentFaktur + "sudah ada", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		} else if (frame.mode.equals("ubah")) {
			// Edit mode runs none of the add-mode checks and updates only category, total, notes
			// and operator; faktur and date stay as stored.
			String[] columns = {"kategori", "total", "keterangan", "operator"};
			String[] cashFlowColumns = {"kategori", "pengeluaran", "keterangan", "operator"};
			String table = listView.tableName;
			// The row is located by the faktur selected in the list, not by the text in the faktur
			// field.
			String faktur = (String) listView.selectedItems.get(0);
			String[] values = new String[4];
			values[0] = categoryBox.getSelectedItem().toString();
			values[1] = FormatUtils.formatDouble(FormatUtils.parseDecimal(
					frame.totalField.getText().isEmpty() ? "0" : frame.totalField.getText()));
			values[2] = frame.descriptionField.getText();
			values[3] = Session.operator;
			if (DatabaseHelper.updateData(table, "faktur", columns, faktur, values)) {
				// The existence check uses the faktur field, while the update itself is keyed by
				// the selected faktur. When no cash flow row matches, only the expense row
				// changes.
				if (DatabaseHelper.checkExistId("tCashFlow", "faktur", frame.fakturField.getText())) {
					String cashFlowFaktur = (String) listView.selectedItems.get(0);
					String[] cashFlowValues = new String[4];
					cashFlowValues[0] = categoryBox.getSelectedItem().toString();
					// The total goes to the cash flow "pengeluaran" column, keeping the outgoing
					// amount equal to the expense total.
					cashFlowValues[1] = FormatUtils.formatDouble(
							FormatUtils.parseDecimal(frame.totalField.getText()));
					cashFlowValues[2] = frame.descriptionField.getText();
					cashFlowValues[3] = Session.operator;
					DatabaseHelper.updateData("tCashFlow", "faktur", cashFlowColumns, cashFlowFaktur, cashFlowValues);
				}
				// The success message, refresh and close follow any successful expense update,
				// whether or not a cash flow row was found. On failure the dialog stays open with
				// no message.
				JOptionPane.showMessageDialog(frame.getLayeredPane(), "berhasil di update", "Sukses",
						JOptionPane.INFORMATION_MESSAGE);
				listView.refreshTable();
				ReportUtil.dialog.dispose();
			}
		}
	}

    JPanel mainPanel;
    JLabel tanggalLabel;
    JLabel fakturLabel;
    /**
     * This field holds the faktur key that add mode checks for duplicates and inserts into both
     * tables.
     */
    JTextField fakturField;
    JLabel autoLabel;
    JLabel kategoriLabel;
    /**
     * categoryBox is static, so every ExpenseFrame shares one combo, and the static handlers reach
     * it without going through the frame argument.
     */
    static JComboBox categoryBox;
    JLabel keteranganLabel;
    JLabel totalLabel;
    /**
     * The total is kept as text until saveAction parses it with FormatUtils.parseDecimal.
     */
    JTextField totalField;
    JButton simpanButton;
    JButton batalButton;
    JScrollPane scrollPane;
    JTextArea descriptionField;
    JXDatePicker dateChooser;
    JButton tambahButton;
}
