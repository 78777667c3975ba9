/*
 * Serves the shared static rows list to JasperReports: next steps a cursor through it, and
 * getFieldValue maps kode, nama and harga to indexes 0, 1 and 2 of the current Object[] row.
 */
package app;

import java.util.ArrayList;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

public final class ReportDataSource implements JRDataSource {
    /**
     * Starts before the first row, so getFieldValue works only after next has returned true.
     */
    private int index = -1;
    public static ArrayList rows = new ArrayList();

    public final boolean next() {
        index++;

        if (index < rows.size()) {
            return true;
        } else {
            return false;
        }
    }

    public final Object getFieldValue(JRField jrf) {
        Object oret = null;

        switch (jrf.getName()) {
            case "kode":
                oret = ((Object[]) rows.get(index))[0];
                break;

            case "nama":
                oret = ((Object[]) rows.get(index))[1];
                break;

            case "harga":
                oret = ((Object[]) rows.get(index))[2];
                break;

            // Other field names give null.
            default:
                break;
        }

        return oret;
    }

    public static JRDataSource createDataSource() {
        return new ReportDataSource();
    }
}
