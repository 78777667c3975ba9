package inventory;

import java.awt.event.ActionEvent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public final class KonversiPanel extends JPanel {

    static void startConversion(KonversiPanel panel, ActionEvent event) {
        if (Dialogs.Confirm.show((JLayeredPane) null,
                "", "mulai konversi isi ke satuan terkecil ?")) {
            // Each confirmed run replaces the stored thread with a new one.
            panel.conversionThread = new ConversionThread(panel);
            panel.conversionThread.start();
        }
    }

    static void ignoreAction(KonversiPanel panel, ActionEvent event) {}

    static void initStockCardTable(KonversiPanel panel) {
        // The maximum is the last index of itemCodes, so 5 codes give a range of 0 to 4; an empty
        // array gives -1.
        panel.progressBar.setMaximum(panel.itemCodes.length - 1);
        // Each amount column is followed by its own unit column.
        String[] ss = {"Tanggal", "Waktu", "Masuk", "Stn.", "Keluar", "Stn.", "Saldo", "Stn."};
        panel.stockCardModel = new StockCardTableModel(panel, ss, 0);
        panel.stockCardTable.setModel(panel.stockCardModel);
        // reset the shared running totals before a new conversion
        StockSummary.totalIn = 0;
        StockSummary.totalOut = 0;
        StockSummary.balance = 0;
        StockSummary.position = 0;
    }

    static void initBalanceTable(KonversiPanel panel) {
        String[] ss = {"No.", "Kode", "Saldo Akhir", "Satuan"};
        panel.balanceModel = new BalanceTableModel(panel, ss, 0);
        panel.balanceTable.setModel(panel.balanceModel);
        panel.balanceTable.setRowHeight(27);
    }
}
