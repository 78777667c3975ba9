package app;

import database.DatabaseHelper;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * The stock opname form that "Buka" opens on the "Stok Opname" list: a drug picked with the drug
 * picker, its stock in the program and its unit, and the counted stock. Saving records the count
 * in pStokOpname and sets the drug's stock to it.
 */
final class StockOpnameFrame extends JFrame {

    final JTextField nameField = new JTextField(20);
    final JTextField stockField = new JTextField();
    final JTextField unitField = new JTextField();
    final JTextField countField = new JTextField();
    final JTextField descriptionField = new JTextField();
    final JPanel mainPanel = new JPanel(new GridLayout(0, 2, 6, 6));
    /** The picked drug: kode, nama, stok, satuan_beli, harga_beli; null until one is picked. */
    String[] drug;

    static StockOpnameFrame create() {
        return new StockOpnameFrame();
    }

    StockOpnameFrame() {
        JButton pickButton = new JButton("Pilih Obat");
        JButton saveButton = new JButton("Simpan");
        JButton cancelButton = new JButton("Batal");
        nameField.setEditable(false);
        stockField.setEditable(false);
        unitField.setEditable(false);
        mainPanel.add(new JLabel("Obat"));
        mainPanel.add(nameField);
        mainPanel.add(new JLabel("Stok"));
        mainPanel.add(stockField);
        mainPanel.add(new JLabel("Satuan"));
        mainPanel.add(unitField);
        mainPanel.add(new JLabel("Stok Fisik"));
        mainPanel.add(countField);
        mainPanel.add(new JLabel("Keterangan"));
        mainPanel.add(descriptionField);
        mainPanel.add(pickButton);
        mainPanel.add(new JLabel());
        mainPanel.add(saveButton);
        mainPanel.add(cancelButton);
        pickButton.addActionListener(evt -> pickDrug());
        saveButton.addActionListener(evt -> save());
        cancelButton.addActionListener(evt -> ReportUtil.dialog.dispose());
    }

    /** Shows the form in a dialog. */
    void open() {
        Session.activeMenu = "Stok Opname";
        ReportUtil.createDialog(mainPanel, "Tambah Stok Opname", "tambah");
    }

    // The drug picker of the sale form; the picked drug is read again from dObat.
    void pickDrug() {
        new SelectionFrame().setBaseName("dObat");
        if (SelectionFrame.selected) {
            String kode = (String) SelectionFrame.rowValues.get("kode");
            String[] row = DatabaseHelper.getRowData("dObat", "kode",
                    new String[]{"nama", "stok", "satuan_beli", "harga_beli"}, kode);
            drug = new String[]{kode, row[0], row[1], row[2], row[3]};
            nameField.setText(drug[1]);
            stockField.setText(drug[2]);
            unitField.setText(drug[3]);
            countField.requestFocus();
        }
    }

    /** Checks the count as the cash flow form checks its total, then records it and sets the stock. */
    boolean save() {
        String message = drug == null ? "pilih obat"
                : !countField.getText().matches("^[0-9 .]+") ? "Stok fisik harus angka"
                : null;
        if (message != null) {
            ReportUtil.showMessage((JLayeredPane) null, message);
            return false;
        }
        double stock = FormatUtils.parseLenient(drug[2]);
        double count = FormatUtils.parseDecimal(countField.getText());
        double price = FormatUtils.parseLenient(drug[4]);
        double difference = FormatUtils.roundFiveDecimals(count - stock);
        String counted = FormatUtils.formatDouble(count);
        String[] opname = {ReportUtil.transactionCode(), ReportUtil.formatDateIso(ReportUtil.today()),
            ReportUtil.formatTime(ReportUtil.today()), drug[0], drug[1], FormatUtils.formatDouble(stock), counted,
            FormatUtils.formatDouble(difference), drug[3], FormatUtils.formatDouble(price),
            FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(difference * price)), descriptionField.getText(),
            Session.operator};
        if (!DatabaseHelper.setData("pStokOpname", opname)) {
            return false;
        }
        DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, drug[0], new String[]{counted});
        ReportUtil.showMessage((JLayeredPane) null, "berhasil di ditambahkan");
        MainMenuFrame.refreshTable();
        ReportUtil.dialog.dispose();
        return true;
    }
}
