/*
 * Builds a Swing form that books one income or expense row into tCashFlow. The constructor lays
 * out the labelled fields and wires the buttons. showForm then fills the cash type and category
 * combos and opens the shared ReportUtil dialog, which the cancel and save paths later dispose.
 * The selected cash type decides which category list fills categoryBox and which amount column
 * gets the total.
 */
package app;

import database.DatabaseHelper;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * Cash flow entry of the Cashflow list: an income ("Pemasukan") or an expense ("Pengeluaran") of a
 * cash category, booked in tCashFlow like the expense form books its expenses.
 */
public final class CashflowFrame extends JFrame {

    final JXDatePicker dateChooser = new JXDatePicker();
    final JTextField fakturField = new JTextField();
    final JComboBox typeCombo = new JComboBox();
    final JComboBox categoryBox = new JComboBox();
    final JTextField descriptionField = new JTextField();
    final JTextField totalField = new JTextField();
    /**
     * Zero rows with two columns lets the grid grow as needed, so each label sits to the left of
     * its field and the four buttons fill the last two rows.
     */
    final JPanel mainPanel = new JPanel(new GridLayout(0, 2, 6, 6));

    public CashflowFrame() {
        JButton autoButton = new JButton("auto");
        JButton addCategoryButton = new JButton("+");
        JButton saveButton = new JButton("Simpan");
        JButton cancelButton = new JButton("Batal");
        dateChooser.setFormats("dd-MM-yyyy");
        mainPanel.add(new JLabel("Tanggal"));
        mainPanel.add(dateChooser);
        mainPanel.add(new JLabel("Faktur"));
        mainPanel.add(fakturField);
        mainPanel.add(new JLabel("Jenis Kas"));
        mainPanel.add(typeCombo);
        mainPanel.add(new JLabel("Kategori"));
        mainPanel.add(categoryBox);
        mainPanel.add(new JLabel("Keterangan"));
        mainPanel.add(descriptionField);
        mainPanel.add(new JLabel("Total Rp."));
        mainPanel.add(totalField);
        mainPanel.add(autoButton);
        mainPanel.add(addCategoryButton);
        mainPanel.add(saveButton);
        mainPanel.add(cancelButton);
        autoButton.addActionListener(evt -> fakturField.setText(ReportUtil.transactionCode()));
        // Changing the cash type reloads the categories so the list always matches the chosen
        // type.
        typeCombo.addActionListener(evt -> fillCategories());
        addCategoryButton.addActionListener(evt -> addCategory());
        saveButton.addActionListener(evt -> save());
        cancelButton.addActionListener(evt -> ReportUtil.dialog.dispose());
    }

    /** Shows the form in a dialog. */
    public void showForm() {
        Session.activeMenu = "Cashflow";
        ReportUtil.setupPlainCombo(typeCombo, "comboJenisKas");
        fillCategories();
        ReportUtil.createDialog(mainPanel, "Tambah Cashflow", "tambah");
    }

    /**
     * Any selection other than exactly "Pengeluaran", a null selection included, counts as income.
     */
    private boolean isIncome() {
        return !"Pengeluaran".equals(typeCombo.getSelectedItem());
    }

    // the categories of the chosen cash type, as the category dialog keeps them
    private void fillCategories() {
        ReportUtil.setupBlankCombo(categoryBox, isIncome() ? "comboKategoriPemasukan" : "comboKategoriPengeluaran");
    }

    private void addCategory() {
        new CategoryPanel().showDialog(typeCombo.getSelectedItem().toString(), "Cashflow");
        // Reloading before the selection lets a category added through the dialog be found in the
        // list.
        fillCategories();
        if (CategoryPanel.flag) {
            categoryBox.setSelectedItem(ReportUtil.capitalize(CategoryPanel.addedCategory));
        }
        // The flag is static shared state, so it is reset here to keep a later call from
        // reselecting an old category.
        CategoryPanel.flag = Boolean.FALSE;
    }

    /** Checks the fields as the expense form does, then books the entry. */
    boolean save() {
        // The checks run in order and the first failure gives the message, so an empty faktur with
        // a valid date yields "isikan faktur". matches tests the whole text: "1.500" passes, while
        // "1,500" or an empty total fails. The duplicate faktur query runs only after every field
        // check passes.
        String message = ReportUtil.formatDate(dateChooser.getDate()).equals("-") ? "isikan tanggal"
                : fakturField.getText().isEmpty() ? "isikan faktur"
                : categoryBox.getSelectedItem() == null || categoryBox.getSelectedItem().toString().isEmpty() ? "isikan kategori"
                : descriptionField.getText().isEmpty() ? "isikan keterangan"
                : !totalField.getText().matches("^[0-9 .]+") ? "Total harus angka"
                : DatabaseHelper.checkExistId("tCashFlow", "faktur", fakturField.getText()) ? "faktur " + fakturField.getText() + " sudah ada"
                : null;
        if (message != null) {
            ReportUtil.showMessage((JLayeredPane) null, message);
            return false;
        }
        String total = FormatUtils.formatDouble(FormatUtils.parseDecimal(totalField.getText()));
        // The total goes to the income column for income and to the expense column otherwise, with
        // "0" in the other; an expense of 1.500 stores "0" and then the formatted total.
        String[] cashFlow = {FormatUtils.normalizeSpaces(fakturField.getText()), ReportUtil.formatDateIso(dateChooser.getDate()),
            ReportUtil.formatTime(ReportUtil.today()), typeCombo.getSelectedItem().toString(),
            categoryBox.getSelectedItem().toString(), isIncome() ? total : "0", isIncome() ? "0" : total,
            descriptionField.getText(), Session.operator};
        // If the insert fails, the method returns false and the dialog stays open for another try.
        if (!DatabaseHelper.setData("tCashFlow", cashFlow)) {
            return false;
        }
        ReportUtil.showMessage((JLayeredPane) null, "berhasil di ditambahkan");
        MainMenuFrame.refreshTable();
        ReportUtil.dialog.dispose();
        return true;
    }
}
