package app;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;

/**
 * Frame that opens the form matching the selected transaction type.
 */
public final class TransactionFrame extends JFrame {

    // The rest of MainMenuFrame.openSelectedTransaction (moved there with the Pembelian/Penjualan
    // branch): each issue that writes one of these forms moves its branch in, before the final
    // resetSelection(); this piece is deleted when it is empty.
            if (transactionType.equals("Stok Opname")) {
                (stockOpnameFrame = StockOpnameFrame.create())
                        .open();
            }
}
