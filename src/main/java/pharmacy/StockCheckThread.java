package pharmacy;

import java.text.DecimalFormat;

public final class StockCheckThread extends Thread {
    private ReportForm form;
    /**
     * Both balances are formatted with "#.##" before comparing, so differences below two decimals
     * are ignored; 10.004 and 10.0 count as equal.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public StockCheckThread(ReportForm form) {
        this.form = form;
    }

    @Override
    public final void run() {
        for (int i = 0; i < form.rows.length; i++) {
            ReportForm.kodeObat = form.rows[i][0];
            form.loadVeldaVex(i);
            // With no stock card rows, the balance is taken as "0"; otherwise it comes from column
            // 6 of the last row.
            String saldoVeldaVex = form.table.getRowCount() <= 0 ?
                    "0" :
                    form.table.getValueAt(form.table.getRowCount() - 1, 6).toString();
            // A null or empty stock is compared as 0.
            String stok = Global.database.getValue("dObat", "stok", "kode", ReportForm.kodeObat);

            // report drugs whose last stock card balance differs from the stored stock
            if (Global.number.parse(decimalFormat.format(Double.parseDouble(saldoVeldaVex)))
                    != Global.number.parse(decimalFormat.format(Double.parseDouble(stok != null && !stok.isEmpty() ? stok : "0")))) {
                System.out.println("kodeObat " + ReportForm.kodeObat);
                System.out.println("saldoVeldaVex " + saldoVeldaVex);
                System.out.println("stok " + stok);
                System.out.println("==========");

                String data[] = new String[4];
                // Row numbers shown are 1-based.
                data[0] = String.valueOf(i + 1);
                data[1] = ReportForm.kodeObat;
                data[2] = saldoVeldaVex;
                data[3] = ReportForm.namaObat;

                form.tableModel.addRow(data);
            }

            form.progressBar.setValue(i);
        }
    }
}
