package app;

import javax.swing.JFrame;

public final class StockReturnFrame extends JFrame {

    // Removes a return with its details and cash flow, and logs the removal in keluarMasuk.
    private static void printReturnReport(final String noRetur) {
        final String fakturNo = Database.instance.execute(reportName, "faktur", "no_retur", noRetur);
        Database.instance.execute("keluarMasuk", new String[]{"faktur", "keterangan"}, new String[]{fakturNo, transactionType + " " + noRetur});
        Database.instance.execute("tCashflow", "faktur", noRetur);
        Database.instance.execute(reportName, "no_retur", noRetur);
        Database.instance.execute(reportName + "Detail", "no_retur", noRetur);
    }

    private void updateStockFromFaktur(final String faktur) {
        final String detailTableName = reportName + "Detail";
        final String[] detailColumns = {"kode", "jumlah", "satuan"};
        // Each row holds kode, jumlah and satuan in that order, matching the indices read below.
        final String[][] detailRows = Database.instance.execute(detailTableName, detailColumns, null, null, "faktur", faktur);

        final boolean allowNegativeStock = Boolean.parseBoolean(Database.instance
                .execute("checkBoxEditing", "stok_minus", "kategori", "penjualan"));

        for (String[] row : detailRows) {
            final String kode = row[0];
            final Double jumlah = Double.parseDouble(row[1]);
            final String satuan = row[2];

            final Boolean obatExists = Database.instance.exists("dObat", "kode", kode);
            // Detail lines whose item is not in dObat change no stock.
            if (!obatExists) {
                continue;
            }

            final String currentStockStr = Database.instance.execute("dObat", "stok", "kode", kode);
            // A null or empty stock counts as 0.
            double currentStock = Double.parseDouble(currentStockStr != null && !currentStockStr.isEmpty() ? currentStockStr : "0.0");

            final double quantity = baseQuantity(kode, jumlah, unitFactor(satuan, kode));

            float newStock;
            // A purchase return takes stock out; any other type puts it back.
            if (transactionType.equals("Pembelian")) {
                newStock = (float) (currentStock - quantity);
            } else {
                newStock = (float) (currentStock + quantity);
            }
            // Unless stok_minus is set for penjualan, stock 10 minus 12 stores 0, not -2.
            if (!allowNegativeStock) newStock = newStock < 0 ? 0 : newStock;

            // whole numbers are stored without a decimal part
            Database.instance.execute("dObat", "kode", new String[]{"stok"}, kode,
                    new String[]{newStock == (long) newStock ? String.format("%d", (long) newStock) : String.format("%s", newStock)});
        }
    }

}
