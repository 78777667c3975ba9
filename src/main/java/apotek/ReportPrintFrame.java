package apotek;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

public final class ReportPrintFrame extends JFrame {

    // Asks for confirmation, then fills the report parameters and prints the report
    static void printReportAction(ReportPrintFrame frame, ActionEvent event) {
        // Short-circuit order means the confirmation dialog appears only while the print button is
        // both enabled and visible.
        if (printButton.isEnabled()
                && printButton.isVisible()
                && AppUtil.Tools.confirm(frame.getLayeredPane(),
                "",
                "Cetak laporan " + reportName + " ?")) {
            String s = Database.Query.buildFilter(reportTable,
                    getCategoryColumn(),
                    getCategoryValue(),
                    getStartDate(),
                    getEndDate(),
                    dateColumn);
            Map map = new HashMap<>();
            // Header and footer take the same nama_apotek lookup.
            map.put("header",
                    Database.Query.lookupValue("dApotek",
                    "nama_apotek", "kode", "apotek"));
            map.put("footer",
                    Database.Query.lookupValue("dApotek",
                    "nama_apotek", "kode", "apotek"));
            map.put("namaLaporan", "Laporan " + reportName);
            map.put("tglCetak",
                    "Cetak : " + AppUtil.Tools.formatDate(AppUtil.Tools.now()));
            map.put("tglAwal", getStartDate());
            map.put("tglAkhir", getEndDate());
            map.put("filter", s);
            map.put("operator", Database.Session.userName);
            // Relative path, resolved against the process working directory, so the report
            // template is found only when the program runs from the directory holding src/Laporan,
            // and a file named exactly after reportName exists there.
            File file = new File("src/Laporan/" + reportName + ".jrxml");
            new ReportPrintFrame.ReportPrinter()
                    .print(file, map, Boolean.TRUE);
        }
    }

    static void resetAction(ReportPrintFrame frame, ActionEvent event) {
        frame.resetForm();
    }
}
