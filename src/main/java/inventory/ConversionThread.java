package inventory;

import apotek.KonversiStokPanel;
import database.DatabaseHelper;
import utils.FormatUtils;

/**
 * "konversi isi ke satuan terkecil": stores each item's stock counted in its smallest unit, with
 * that unit as its stock unit. Items without units, or whose first isi is a fraction, are left.
 */
final class ConversionThread extends Thread {

    private final KonversiPanel panel;

    ConversionThread(KonversiPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.balanceModel.setRowCount(0);
        for (int i = 0; i < panel.itemCodes.length; i++) {
            String kode = panel.itemCodes[i];
            StockSummary.position = i;
            String satuan = KonversiStokPanel.getSatuanTerkecil(panel, kode);
            if (satuan != null && !satuan.isEmpty() && !KonversiStokPanel.isIsiPecahan(panel, kode)) {
                String stok = FormatUtils.formatDouble(KonversiStokPanel.getKonversiStok(panel, kode));
                DatabaseHelper.updateData("dObat", "kode", new String[]{"stok", "satuan_beli"}, kode,
                        new String[]{stok, satuan});
                panel.balanceModel.addRow(new String[]{String.valueOf(i + 1), kode, stok, satuan});
            }
            panel.progressBar.setValue(i);
        }
    }
}
