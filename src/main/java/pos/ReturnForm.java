package pos;

import app.MainMenuFrame;
import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;
import util.Session;
import utils.FormatUtils;

/**
 * The return form on a saved invoice: the invoice lines with the quantity returned of each. Saving
 * writes what the delete of a return (app.ReturHelper) takes back: the return and its lines, the
 * stock (a sales return puts it back, a purchase return takes it out), the invoice lines' jumlah,
 * the keluarMasuk rows "Retur ... <no_retur>" under the invoice's faktur, and the cash flow under
 * the return number.
 */
public final class ReturnForm extends JFrame {

    private static final String[] COLUMNS = {"Kode", "Nama", "Jumlah", "Satuan", "Harga", "Retur"};
    private static final int RETURN_COLUMN = 5;

    /** "Retur Penjualan" or "Retur Pembelian", the invoice type, the invoice and the new return number. */
    String title;
    String type;
    String faktur;
    String noRetur;
    final DefaultTableModel linesModel = new DefaultTableModel(COLUMNS, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == RETURN_COLUMN;
        }
    };
    final JTextField remarkField = new JTextField(20);

    /** Loads the lines of the invoice chosen in the invoice list, for a return of this title. */
    public void load(String title) {
        this.title = title;
        type = title.replace("Retur ", "");
        faktur = (String) ReturnInvoiceFrame.selectedInvoices.get(0);
        Session.activeMenu = title;
        noRetur = ReportUtil.transactionCode();
        String[][] lines = DatabaseHelper.getDataWhere("t" + type + "Detail",
                new String[]{"kode", "nama", "jumlah", "satuan", "harga"}, null, null, "faktur", faktur);
        for (String[] line : lines) {
            linesModel.addRow(new Object[]{line[0], line[1], line[2], line[3], line[4], "0"});
        }
        setTitle(title + " " + noRetur + " - faktur " + faktur);
        JButton saveButton = new JButton("Simpan");
        JButton cancelButton = new JButton("Batal");
        saveButton.addActionListener(evt -> save());
        cancelButton.addActionListener(evt -> dispose());
        JPanel footer = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        footer.add(new JLabel("Keterangan"));
        footer.add(remarkField);
        footer.add(saveButton);
        footer.add(cancelButton);
        getContentPane().add(new JScrollPane(new JTable(linesModel)), BorderLayout.CENTER);
        getContentPane().add(footer, BorderLayout.SOUTH);
        setSize(800, 450);
        setLocationRelativeTo(null);
    }

    /** Saves the lines with a quantity returned; nothing is written when there is none. */
    boolean save() {
        String tanggal = ReportUtil.formatDateIso(new Date());
        double total = 0;
        for (int i = 0; i < linesModel.getRowCount(); i++) {
            total += returned(i) * FormatUtils.parseLenient(linesModel.getValueAt(i, 4).toString());
        }
        if (!hasReturnedLine()) {
            return false;
        }
        String totalText = FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(total));
        if (!DatabaseHelper.setData("t" + title.replace(" ", ""), new String[]{noRetur, faktur, tanggal,
            ReportUtil.formatTime(new Date()), totalText, totalText, "0", remarkField.getText(), Session.operator})) {
            return false;
        }
        boolean sale = type.equals("Penjualan");
        boolean allowNegativeStock = Boolean.parseBoolean(DatabaseHelper.getOneData("checkBoxEditing", "stok_minus", "kategori", "penjualan"));
        for (int i = 0; i < linesModel.getRowCount(); i++) {
            double qty = returned(i);
            if (qty <= 0) {
                continue;
            }
            String kode = linesModel.getValueAt(i, 0).toString();
            String satuan = linesModel.getValueAt(i, 3).toString();
            String harga = linesModel.getValueAt(i, 4).toString();
            DatabaseHelper.insertData("t" + title.replace(" ", "") + "Detail", new String[]{noRetur, faktur, tanggal, kode,
                linesModel.getValueAt(i, 1).toString(), FormatUtils.formatDouble(qty), satuan, harga,
                FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(qty * FormatUtils.parseLenient(harga)))});
            // The stock in its stock unit, as the sale and purchase form keeps it.
            double base = MainMenuFrame.pickIsiValue(kode, qty, MainMenuFrame.findSatuanIndex(satuan, kode));
            double stock = FormatUtils.parseLenient(FormatUtils.keepNumeric(DatabaseHelper.getOneData("dObat", "stok", "kode", kode)));
            double newStock = sale ? stock + base : stock - base;
            if (!allowNegativeStock && newStock < 0) {
                newStock = 0;
            }
            String stok = FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(newStock));
            DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, kode, new String[]{stok});
            // The invoice line keeps what was not returned, in its own unit.
            String[] keys = {"faktur", "kode", "satuan"};
            String[] keyValues = {faktur, kode, satuan};
            double jumlah = FormatUtils.parseLenient(DatabaseHelper.getOneDataWhere("t" + type + "Detail", "jumlah", keys, keyValues));
            DatabaseHelper.updateDataWhere("t" + type + "Detail", keys, keyValues, new String[]{"jumlah"},
                    new String[]{FormatUtils.formatDouble(FormatUtils.roundFiveDecimals(jumlah - qty))});
            DatabaseHelper.insertData("keluarMasuk", new String[]{kode, faktur, tanggal, sale ? FormatUtils.formatDouble(base) : "0",
                sale ? "0" : FormatUtils.formatDouble(base), stok, title + " " + noRetur, "-"});
        }
        DatabaseHelper.insertData("tCashflow", new String[]{noRetur, tanggal, ReportUtil.formatTime(new Date()),
            sale ? "Keluar" : "Masuk", title, sale ? "0" : totalText, sale ? totalText : "0",
            title + " " + faktur, Session.operator});
        MainMenuFrame.refreshView();
        ReportUtil.showMessage(this, title + " " + noRetur + " tersimpan");
        dispose();
        return true;
    }

    private double returned(int row) {
        Object value = linesModel.getValueAt(row, RETURN_COLUMN);
        return value == null || value.toString().trim().isEmpty() ? 0 : FormatUtils.parseLenient(value.toString());
    }

    private boolean hasReturnedLine() {
        for (int i = 0; i < linesModel.getRowCount(); i++) {
            if (returned(i) > 0) {
                return true;
            }
        }
        return false;
    }
}
