package pos;
import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;
import util.Session;

/**
 * "Pilih faktur untuk retur": the saved sales or purchases (Transaksi, Retur Penjualan or Retur
 * Pembelian, "Buka"); "Retur" opens the return form on the chosen invoice.
 */
public final class ReturnInvoiceFrame extends JFrame {

    /** faktur of the chosen invoices, their rows, and the invoice list (column 1 is the faktur). */
    static List selectedInvoices = new ArrayList();
    static int[] selectedRows = new int[0];
    static JTable invoiceTable;
    /** "Transaksi": enabled with the operator's window permission, as AksesTombol names it. */
    static JButton transactionButton;
    static String activeUser;
    /** The chooser, under both names its return step hides, and its two panels. */
    Window invoiceWindow;
    Window parentWindow;
    JPanel returnPanel;
    JPanel invoicePanel;
    /** "Penjualan" or "Pembelian"; "Retur Penjualan"/"Retur Pembelian" once the form opens. */
    String returnTitle;
    ReturnForm returnForm;

    public ReturnInvoiceFrame() {
        initComponents();
    }

    private void initComponents() {
        invoiceTable = new JTable();
        JButton returnButton = new JButton("Retur");
        transactionButton = new JButton("Transaksi");
        invoicePanel = new JPanel(new BorderLayout());
        returnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        invoiceWindow = this;
        parentWindow = this;
        activeUser = Session.operator;
        transactionButton.setEnabled(Boolean.TRUE.equals(Session.permissions.get("jendela_transaksi")));
        returnButton.addActionListener(evt -> {
            collectSelectedInvoices();
            validateReturnSelection();
        });
        // A disabled button still gets mouse clicks, so the refusal can be shown.
        transactionButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                checkTransactionAccess();
            }
        });
        invoicePanel.add(new JScrollPane(invoiceTable), BorderLayout.CENTER);
        returnPanel.add(transactionButton);
        returnPanel.add(returnButton);
        getContentPane().add(invoicePanel, BorderLayout.CENTER);
        getContentPane().add(returnPanel, BorderLayout.SOUTH);
        setSize(700, 450);
        setLocationRelativeTo(null);
    }

    /** Lists the invoices of the type returned ("Retur Penjualan" lists tPenjualan) and shows the chooser. */
    public void showFor(String type) {
        returnTitle = type.replace("Retur ", "");
        setTitle("Pilih faktur untuk retur " + returnTitle.toLowerCase());
        String party = returnTitle.equals("Pembelian") ? "suplier" : "pelanggan";
        DatabaseHelper.getAllData("t" + returnTitle, new String[]{"faktur", "tanggal", party, "total"},
                new DefaultTableModel(new String[]{"faktur", "tanggal", party, "total"}, 0), invoiceTable);
        setVisible(true);
    }

    void resetInvoiceState() {
        invoiceTable.clearSelection();
    }

    void prepareReturnDialog() {
        // Does nothing.
    }

    /** Shows the return form loaded on the chosen invoice. */
    void refreshReturnView() {
        returnForm.setVisible(true);
    }

    final void validateReturnSelection() {
        // Only the first collected entry is checked for an empty invoice number; an empty list or
        // blank first entry shows the prompt instead.
        if (selectedInvoices.size() > 0
                && !((String) selectedInvoices.get(0)).isEmpty()) {
            resetInvoiceState();
            prepareReturnDialog();
            invoiceWindow.setVisible(false);
            parentWindow.setVisible(false);
            returnPanel.setVisible(false);
            invoicePanel.setVisible(false);
            returnTitle = "Retur " + returnTitle;
            (returnForm = new ReturnForm()).load(returnTitle);
            refreshReturnView();
            // Cleared so the next call needs a fresh selection.
            selectedInvoices.clear();
            return;
        }
        ReportUtil.showInfo(null, "Pilih faktur untuk retur");
    }

    static void checkTransactionAccess() {
        // The button's enabled state serves as the permission check.
        if (transactionButton.isEnabled()) {
            Transactions.TransactionFrame frame = new Transactions.TransactionFrame();
            frame.open(activeUser, activeUser, "transaksi");
            return;
        }
        ReportUtil.showInfo(null, "tidak memilikii wewenang");
    }

    static void collectSelectedInvoices() {
        // Cleared first so an empty table selection leaves an empty list.
        selectedInvoices.clear();
        selectedRows = invoiceTable.getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            // column 1 holds the invoice number
            String kd = invoiceTable.getValueAt(selectedRows[i], 1).toString();
            selectedInvoices.add(kd);
        }
    }
}
