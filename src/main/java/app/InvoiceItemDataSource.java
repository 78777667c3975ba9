/*
 * Feeds a JasperReports fill from the shared static rows array, one row for each next() call. Each
 * report field name maps to a fixed column, from Kode at 0 through No_Batch at 8.
 */
package app;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

public final class InvoiceItemDataSource implements JRDataSource {

    /**
     * Starts before the first row, so the first next() lands on index 0.
     */
    private int index = -1;
    // Data ada disini
    public static Object[][] rows;

    @Override
    public final boolean next() {
        index++;
        // An empty rows array ends the report at once; rows must be assigned before the fill
        // starts.
        if (index < rows.length) {
            return true;
        }
        return false;
    }

    //Ini untuk masukin data dari atas ke report,,, kolom kolom di report juga ada disini..
    @Override
    public final Object getFieldValue(JRField field) {
        Object o = null;
        String fieldName = field.getName();
        switch (fieldName) {
            case "Kode":
                o = rows[index][0];
                break;
            case "Nama":
                o = rows[index][1];
                break;
            case "Jumlah":
                o = rows[index][2];
                break;
            case "Satuan":
                o = rows[index][3];
                break;
            case "Harga":
                o = rows[index][4];
                break;
            case "Diskon":
                o = rows[index][5];
                break;
            case "Total":
                o = rows[index][6];
                break;
            case "Expired":
                o = rows[index][7];
                break;
            case "No_Batch":
                o = rows[index][8];
                break;
        }
        // Field names not listed in the switch yield null.
        return o;
    }

    public static JRDataSource createDataSource() {
        // Each call gives a fresh cursor at -1, but every cursor reads the same static rows.
        return new InvoiceItemDataSource();
    }
}
