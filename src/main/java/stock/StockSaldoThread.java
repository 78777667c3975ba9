/*
 * Background thread that walks every row of the owner's item array, loads its stock card, lists
 * the card's final balance in the result table, and inserts an opening-balance record for any gap
 * between the item's listed stock and that balance. SetupPanel's static item code and unit are set
 * for each item before its stock card is loaded.
 */
package stock;

import app.SetupPanel;
import database.DatabaseHelper;
import util.ReportUtil;
import utils.FormatUtils;

public final class StockSaldoThread extends Thread {
    private SetupPanel owner;

    public StockSaldoThread(SetupPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.progressBar.setMinimum(0);
        // The maximum is length minus one because setValue(i) uses the zero-based index, so five
        // items give a range of 0 to 4.
        owner.progressBar.setMaximum(owner.items.length + -1);
        // Both tables are emptied first so rows from an earlier run do not pile up.
        owner.stockTableModel.setRowCount(0);
        owner.resultTableModel.setRowCount(0);
        for (int i = 0; i < owner.items.length; i++) {
            String[] data = owner.items[i];
            SetupPanel.itemCode = data[0];
            SetupPanel.itemUnit = data[1];
            String stok = data[2];
            String nama = data[3];
            String harga = data[4];

            SetupPanel.loadStockCard(owner, i);
            // balance column of the last stock card row
            String saldo = owner.stockCardModel.getRowCount() <= 0 ? "0" : owner.stockCardModel.getValueAt(owner.stockCardModel.getRowCount() - 1, 6).toString();

            String[] dataStok = new String[]{String.valueOf((i + 1)), SetupPanel.itemCode, saldo, SetupPanel.itemUnit};

            owner.resultTableModel.addRow(dataStok);

            // Null or empty stock and price become "0" so parseDouble does not throw, but any
            // other non-numeric text still throws NumberFormatException and ends the thread.
            String lostok = (stok == null || stok.isEmpty()) ? "0" : stok;
            String hppstr = (harga == null || harga.isEmpty()) ? "0" : harga;
            double qty = Double.parseDouble(lostok);
            double hpp = Double.parseDouble(hppstr);
            // For example, listed stock 10 and card balance 7 give an opening balance of 3, and a
            // price of 2500 gives a value of 7500.
            double saldoAwal = qty - Double.parseDouble(saldo);
            double nilai = saldoAwal * hpp;

            System.out.println("nama " + nama);
            System.out.println("dstok " + qty);
            System.out.println("saldoVeldaVex " + saldo);
            System.out.println("stokSaldoAwal " + saldoAwal);
            System.out.println("=========");

            // A zero difference writes nothing. The record key "SDA" plus the loop index depends
            // on the items' order.
            if (saldoAwal != 0) {
                DatabaseHelper.insertData("pSaldoAwal", new String[]{"SDA" + i,
                        ReportUtil.formatDateIso(SetupPanel.dateChooser.getDate()),
                        owner.openingBalanceField.getText(),
                        SetupPanel.itemCode,
                        nama,
                        FormatUtils.formatDouble(saldoAwal),
                        SetupPanel.itemUnit,
                        hppstr,
                        FormatUtils.formatDouble(nilai),
                        ""});
            }

            owner.progressBar.setValue(i);
        }
    }
}
