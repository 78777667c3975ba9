/*
 * Thread that walks every row of the panel's items array and loads each item's stock card. It
 * shows the card's last balance in the result table, writes that balance to dObat as the stock,
 * and reloads the items once the loop ends.
 */
package app;

import database.DatabaseHelper;

/**
 * "Set stok master": sets the stock of every item to the last balance of its stock card.
 */
final class MasterStockTask extends Thread {

    private final SetupPanel panel;

    MasterStockTask(SetupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.progressBar.setMinimum(0);
        // The bar counts loop indexes. With 5 items it spans 0 to 4, so the final setValue(4)
        // fills it.
        panel.progressBar.setMaximum(panel.items.length - 1);
        panel.resultTableModel.setRowCount(0);
        for (int i = 0; i < panel.items.length; i++) {
            SetupPanel.loadStockCard(panel, i);
            String saldo = panel.stockCard.lastBalance();
            panel.resultTableModel.addRow(new String[] {String.valueOf(i + 1), panel.items[i][0], saldo, panel.items[i][1]});
            DatabaseHelper.updateData("dObat", "kode", new String[] {"stok"}, panel.items[i][0], new String[] {saldo});
            panel.progressBar.setValue(i);
        }
        panel.loadItems();
    }
}
