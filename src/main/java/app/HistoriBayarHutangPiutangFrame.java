package app;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

public final class HistoriBayarHutangPiutangFrame extends JFrame {

    static void refreshButtonActionPerformed(HistoriBayarHutangPiutangFrame frame, ActionEvent event) {
        frame.refresh();
    }

    static void printButtonActionPerformed(HistoriBayarHutangPiutangFrame frame, ActionEvent event) {
        // The invoice number is the first column of the row loaded on the last click or release.
        String faktur = (String) selectedRow.get(0);
        // Supplier column for "hutang" in any letter case, otherwise customer; either value is
        // passed under the "pelanggan" key below.
        String[] columns = {"tanggal", "tagihan_awal",
                reportTitle.equalsIgnoreCase("hutang") ? "suplier" : "pelanggan"};
        // Reads the first record of table "t" + report title for the selected invoice
        String[] record = AppContext.Db.select(new StringBuilder("t")
                .append(reportTitle)
                .toString(), columns, null, null, "faktur", faktur)[0];
        Map<String, Object> map = new HashMap<>();
        map.put("header", AppContext.Settings.header);
        map.put("operator", AppContext.Settings.operator);
        map.put("title", reportTitle);
        map.put("tanggal_awal", record[0]);
        // Throws if the stored amount is not a parseable number.
        map.put("tagihan_awal", Double.parseDouble(record[1]));
        map.put("pelanggan", record[2]);
        map.put("faktur", faktur);
        map.put("user_id", AppContext.Db.userId);
        map.put("namaLaporan", "tHutangPiutang");
        File file = new File("src/Laporan/histori_bayar_hutang_piutang.jrxml");
        new Reports.Viewer().show(file, map, Boolean.TRUE);
    }

    static void closeButtonActionPerformed(HistoriBayarHutangPiutangFrame frame, ActionEvent event) {
        frame.close();
    }

    static void tableMouseClicked(HistoriBayarHutangPiutangFrame frame, MouseEvent event) {
        loadSelectedRow();
    }

    static void tableMousePressed(HistoriBayarHutangPiutangFrame frame, MouseEvent event) {}

    static void tableMouseReleased(HistoriBayarHutangPiutangFrame frame, MouseEvent event) {
        loadSelectedRow();
        // Detail reports get no context menu
        if (!reportTitle.equals("Penjualan Detail")
                && !reportTitle.equals("Pembelian Detail")
                && event.isPopupTrigger()) {
            int rowAtPoint = table.rowAtPoint(event.getPoint());
            // Moves the selection to the row under the pointer before the menu opens.
            table.changeSelection(rowAtPoint, 0, false, false);
            popupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }
}
