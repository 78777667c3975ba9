/*
 * Feeds a JasperReports fill from the shared static ROWS table. next advances a cursor that starts
 * at -1, and getFieldValue maps each field name to a fixed column from 0 to 10. ROWS must be
 * assigned before filling.
 */
package stock;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

public final class ReportDataSource implements JRDataSource {

    /**
     * Starts before the first row so the first next() call lands on index 0.
     */
    private int rowIndex = -1;

    // One array of column values per report row, read by column position
    public static Object[][] ROWS;

    @Override
    public final boolean next() {
        rowIndex++;
        // With three rows, next returns true at indexes 0, 1 and 2 and false at 3; an empty table
        // ends at once.
        if (rowIndex < ROWS.length) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getFieldValue(JRField field) {
        // Field names not matched by the switch return null.
        Object value = null;
        switch (field.getName()) {
            case "tanggal":
                value = ROWS[rowIndex][0];
                break;
            case "keterangan":
                value = ROWS[rowIndex][1];
                break;
            case "masuk":
                value = ROWS[rowIndex][2];
                break;
            case "satuanMasuk":
                value = ROWS[rowIndex][3];
                break;
            case "keluar":
                value = ROWS[rowIndex][4];
                break;
            case "satuanKeluar":
                value = ROWS[rowIndex][5];
                break;
            case "saldo":
                value = ROWS[rowIndex][6];
                break;
            case "satuanSaldo":
                value = ROWS[rowIndex][7];
                break;
            case "noBatch":
                value = ROWS[rowIndex][8];
                break;
            case "expired":
                value = ROWS[rowIndex][9];
                break;
            case "operator":
                value = ROWS[rowIndex][10];
                break;
        }
        return value;
    }

    /**
     * Each call gives a fresh cursor over the same shared ROWS.
     */
    public static JRDataSource createDataSource() {
        return new ReportDataSource();
    }
}
