package app;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;

/**
 * Frame that opens the form matching the selected transaction type.
 */
public final class TransactionFrame extends JFrame {

    // Opens the form for the selected transaction type when the open button is usable.
    static void openSelectedTransaction(TransactionFrame frame,
            ActionEvent event) {
        TransactionFrame self = frame;
        // Nothing happens unless the open button is both enabled and visible and the session is
        // unlocked. Otherwise the selection stays untouched.
        if (btnOpen.isEnabled()
                && btnOpen.isVisible()
                && !mainMenu.session.isLocked()) {
            selectedItems.clear();
            // Type matches are exact and case-sensitive. An unlisted type opens no form but still
            // clears the items and resets the selection.
            if (transactionType.equals("Pembelian")
                    || transactionType.equals("Penjualan")) {
                (purchaseSaleFrame = new PurchaseSaleFrame())
                        .showForm();
            }
            if (transactionType.equals("Biaya")) {
                (expenseFrame = new ExpenseFrame())
                        .showForm();
            }
            if (transactionType.equals("Cashflow")) {
                (cashflowFrame = new CashflowFrame())
                        .showForm();
            }
            if (transactionType.equals("Retur Pembelian")
                    || transactionType.equals("Retur Penjualan")) {
                // Return types reset the selection before their form opens, and again once the
                // checks finish.
                resetSelection();
                (returnFrame = new ReturnFrame())
                        .showFor(transactionType);
            }
            if (transactionType.equals("Stok Opname")) {
                (stockOpnameFrame = StockOpnameFrame.create())
                        .open();
            }
            if (transactionType.equals("Hutang")
                    || transactionType.equals("Piutang")) {
                (debtFrame = new DebtFrame())
                        .display();
            }
            resetSelection();
        }
    }

    static void resetActionPerformed(TransactionFrame frame,
            ActionEvent event) {
        frame.resetForm();
    }
}
