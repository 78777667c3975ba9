package Pengaturan;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Renewal form for an expired cloud rental (util.ReportUtil.checkCloudExpired). The source holds
 * only its two combos and close(); the items are the period length and its unit.
 */
public final class ExpiryForm {
    public static JComboBox periodCombo = new JComboBox(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" });
    public static JComboBox unitCombo = new JComboBox(new String[] { "Hari", "Minggu", "Bulan", "Tahun" });
    private final JDialog dialog = new JDialog();

    public ExpiryForm() {
        JPanel panel = new JPanel();
        panel.add(periodCombo);
        panel.add(unitCombo);
        dialog.setTitle("Cloud expired");
        dialog.setContentPane(panel);
        dialog.pack();
    }

    public void close() {
        dialog.dispose();
    }
}
