package app;
import database.DatabaseHelper;
import java.util.Arrays;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import utils.FormatUtils;

/**
 * Unit helpers of the stock tools: the smallest unit of an item, and the pending dates copy.
 */
public final class UnitSizeFinder extends JPanel {

    /** isi_1..isi_4 of the current item, in units[0]. */
    String[][] units;
    JProgressBar progressBar = new JProgressBar();

    // Converts a quantity using the unit at the given level; level 0 means the base unit "1".
    private Double convertToUnit(Double quantity, int level) {
        String unit = "1";
        if (level != 0) {
            // Level 1 reads the first entry of units[0], so levels are shifted by one against the
            // array.
            unit = units[0][level - 1];
        }
        return FormatUtils.scaleByFraction(quantity.doubleValue(), unit);
    }

    // Copies the "tanggal" of every invoice still pending in tPembelianPending into the given table.
    final void syncPendingDates(String table) {
        String[][] rows = DatabaseHelper.getAllData(table,
                new String[]{"faktur"}, (DefaultTableModel) null, (JTable) null);
        progressBar.setMinimum(0);
        // Maximum is one less than the row count because progress starts at 0, so the last row
        // reaches it. For example, 5 rows give values 0 to 4.
        progressBar.setMaximum(rows.length - 1);
        int progress = 0;
        for (int index = 0; index < rows.length; index++) {
            String faktur = rows[index][0];
            // Rows whose faktur has no pending entry keep their current tanggal.
            if (DatabaseHelper.checkExistId("tPembelianPending", "faktur", faktur)) {
                String tanggal = DatabaseHelper.getOneData("tPembelianPending",
                        "tanggal", "faktur", faktur);
                DatabaseHelper.updateData(table,
                        "faktur", new String[]{"tanggal"}, faktur, new String[]{tanggal});
            }
            progressBar.setValue(progress);
            progress++;
        }
    }

    // Returns the 1-based index of the "isi" column holding the largest content, or 0 if none matches.
    public final int smallestUnitIndex(String kodeObat) {
        String[] contents = DatabaseHelper.getRowData("dObat",
                "kode", new String[]{"isi_1", "isi_2", "isi_3", "isi_4"}, kodeObat);
        String[] contentsCopy = DatabaseHelper.getRowData("dObat",
                "kode", new String[]{"isi_1", "isi_2", "isi_3", "isi_4"}, kodeObat);
        int[] values = new int[4];
        for (int i = 0; i < 4; i++) {
            // Integer.parseInt throws NumberFormatException when the cleaned text is not an
            // integer.
            values[i] = Integer.parseInt(FormatUtils.extractDigits(contentsCopy[i]));
        }
        int asInt = Arrays.stream(values).max().getAsInt();
        System.out.println(new StringBuilder("isi_satuan_terkecil ").append(asInt).toString());
        for (int i = 0; i < 4; i++) {
            // On a tie the lowest column wins. For example, isi values 1, 10, 100, 100 return 3.
            if (Integer.parseInt(FormatUtils.extractDigits(contents[i]))
                    == asInt) {
                System.out.println("MASUK");
                return i + 1;
            }
        }
        return 0;
    }
}
