package app;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class TransactionFrame extends JFrame {

    private static void processTransaction() {
        if(transactionType.equals("Pembelian") || transactionType.equals("Penjualan")) {
            purchaseHelper = new PurchaseHelper();
            purchaseHelper.selectedId = (String) itemList.get(0);
            purchaseHelper.refresh();

            // The static ready flag is read after refresh(); if it's still false, the form is
            // cleared.
            if(!PurchaseHelper.ready) {
                clearForm();
            }
        }

        if(transactionType.equals("Biaya")) {
            (costHelper = new CostHelper())
                               .save();
        }

        if(transactionType.equals("Cashflow")) {
            (cashflowHelper = new CashflowHelper())
                                   .save();
        }

        if(transactionType.equals("Retur Pembelian") || transactionType.equals("Retur Penjualan")) {
            returHelper = new ReturHelper();
            // The table name is built from the type with spaces removed, so "Retur Penjualan"
            // reads from "tReturPenjualan".
            String itemID = Database.instance.lookup("t" + transactionType.replace(" ", ""), "faktur", "no_retur",
                                                     (String) itemList.get(0));

            // The retur is only opened while its invoice still exists
            if(Database.instance.matches("tPenjualan", "faktur", itemID)
                        || Database.instance.matches("tPembelian", "faktur", itemID)) {
                returHelper.remove(transactionType, (String) itemList.get(0));
                // Returning here skips the message below.
                return;
            }
            // Reached only when neither invoice table matches; 1 is the information message type.
            JOptionPane.showMessageDialog(null, transactionType.replace("Retur ", "") + " pada retur ini telah  dihapus",
                                  "Retur " + (String) itemList.get(0), 1);
        }
    }
}
