package CyteLin;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utils.FormatUtils;

/**
 * Owner of the amount/rate grid (CalculatedTableModel): column 2 holds the code, column 4 the
 * amount and column 5 the rate; columns 6 to 12 are derived from them, and statusField shows the
 * total of column 6.
 */
final class ReportFrame extends JFrame {

    final CalculatedTableModel model = new CalculatedTableModel(this, new Object[13], 0);
    final JTable table = new JTable(model);
    final JTextField statusField = new JTextField(15);
    private boolean ready;

    ReportFrame() {
        initComponents();
    }

    private void initComponents() {
        statusField.setEditable(false);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(statusField, BorderLayout.SOUTH);
        pack();
        ready = true;
    }

    /** The grid takes edits once the frame is built. */
    boolean isReady() {
        return ready;
    }

    void checkEntry(String code) {
        // Does nothing.
    }

    /** An edit is applied only with a positive rate; otherwise the previous amount is restored. */
    boolean canApply(String code, String rate, double amount, int row) {
        return FormatUtils.parseDecimal(rate) > 0;
    }

    /** The rate taken for the row's code (columns 7 and 8). */
    double updateRow(String code, String rate) {
        return FormatUtils.parseDecimal(rate);
    }

    /** Sum of column 6 over all rows. */
    double computeTotal() {
        double total = 0;
        for (int row = 0; row < model.getRowCount(); row++) {
            Object value = model.getValueAt(row, 6);
            total += value == null ? 0 : FormatUtils.parseDecimal(value.toString());
        }
        return total;
    }

    /** The amount at the base rate (column 12). */
    static double adjust(String code, double amount, double base) {
        return base == 0 ? 0 : amount / base;
    }

    static double base(String rate, String code) {
        return FormatUtils.parseDecimal(rate);
    }

    /** The factor from the amount to column 6. */
    static double ratio(String code, String rate) {
        return FormatUtils.parseDecimal(rate);
    }
}
