/*
 * Runs on its own thread, checking each drug row held by the panel: it loads that drug's stock
 * card into the panel's table, takes the balance from the last row, and compares it with the stock
 * stored in dObat. Mismatches are printed and queued as rows of the result table, and the progress
 * bar moves after each drug. loadVeldaVex must run before the table and currentCode are read.
 */
package pharmacy;

import app.ActionPanel;
import database.DatabaseHelper;
import java.text.DecimalFormat;
import javax.swing.SwingUtilities;
import utils.FormatUtils;

public final class StockCheckThread extends Thread {
    private ActionPanel form;
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public StockCheckThread(ActionPanel form) {
        this.form = form;
    }

    @Override
    public final void run() {
        for (int i = 0; i < form.rows.length; i++) {
            form.currentCode = form.rows[i][0];
            form.loadVeldaVex(i);
            // An empty card table counts as a balance of 0.
            String saldoVeldaVex = form.table.getRowCount() <= 0 ?
                    "0" :
                    form.table.getValueAt(form.table.getRowCount() - 1, 6).toString();
            // A missing or empty stored stock counts as 0. Both sides are rounded to two decimals
            // first, so 10.004 matches 10.
            String stok = DatabaseHelper.getOneData("dObat", "stok", "kode", form.currentCode);

            // report drugs whose last stock card balance differs from the stored stock
            if (FormatUtils.parseLenient(decimalFormat.format(Double.parseDouble(saldoVeldaVex)))
                    != FormatUtils.parseLenient(decimalFormat.format(Double.parseDouble(stok != null && !stok.isEmpty() ? stok : "0")))) {
                System.out.println("kodeObat " + form.currentCode);
                System.out.println("saldoVeldaVex " + saldoVeldaVex);
                System.out.println("stok " + stok);
                System.out.println("==========");

                // The row holds the 1-based position, the code, the card balance and the panel's
                // current price.
                String data[] = new String[4];
                data[0] = String.valueOf(i + 1);
                data[1] = form.currentCode;
                data[2] = saldoVeldaVex;
                data[3] = form.currentPrice;

                // The shown table and bar change on the event thread only.
                SwingUtilities.invokeLater(() -> form.tableModel.addRow(data));
            }

            // The loop index is copied to an effectively final local so the lambda can capture it.
            int value = i;
            SwingUtilities.invokeLater(() -> form.progressBar.setValue(value));
        }
    }
}
