package pos;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;

public final class ReturnInvoiceFrame extends JFrame {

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
        MainMenu.notifier.showMessage((JLayeredPane) null, "Pilih faktur untuk retur");
    }

    static void checkTransactionAccess() {
        // The button's enabled state serves as the permission check.
        if (transactionButton.isEnabled()) {
            Transactions.TransactionFrame frame = new Transactions.TransactionFrame();
            String user = activeUser;
            frame.open(user, user, "transaksi");
            return;
        }
        MainMenu.notifier.showMessage((JLayeredPane) null, "tidak memilikii wewenang");
    }

    static void collectSelectedInvoices() {
        // Cleared first so an empty table selection leaves an empty list.
        selectedInvoices.clear();
        selectedRows = invoiceTable.getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            // column 1 holds the invoice number
            String kd = invoiceTable.getValueAt(selectedRows[i], 1).toString();
            selectedInvoices.add(kd.toString());
        }
    }
}
