/*
 * Builds a panel with a status label, a progress bar that paints its own text and a message label,
 * stacked in a three-row grid above a scrollable table, and makes that panel the content of its
 * own dialog. open creates the panel, shows the dialog, sets running and only then hands the panel
 * to a new ProsesSaldoAwal. The components are package-visible final fields, so code in the
 * package can drive them but never replace them.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Progress window of the opening balance rebuild (ProsesSaldoAwal): status, progress bar and the
 * stock card being recomputed.
 */
public final class BilahKemajuan extends JPanel {

    /**
     * A single space rather than empty text, so the label keeps a line's height and its grid row
     * does not shrink before any status is set.
     */
    final JLabel labelStatus = new JLabel(" ");
    final JLabel messageLabel = new JLabel(" ");
    final JProgressBar bilahProgres = new JProgressBar();
    final JTable dataTable = new JTable();
    final JDialog dialog = new JDialog();
    boolean running;

    public BilahKemajuan() {
        initComponents();
    }

    private void initComponents() {
        // The bar draws its percentage as text; with the default range of 0 to 100, a value of 37
        // shows as 37%.
        bilahProgres.setStringPainted(true);
        JPanel statusPanel = new JPanel(new GridLayout(3, 1));
        statusPanel.add(labelStatus);
        statusPanel.add(bilahProgres);
        statusPanel.add(messageLabel);
        setLayout(new BorderLayout());
        add(statusPanel, BorderLayout.NORTH);
        add(new JScrollPane(dataTable), BorderLayout.CENTER);
        dialog.setTitle("Proses Saldo Awal");
        // The dialog's content is this panel itself, so showing the dialog shows every component
        // built above.
        dialog.setContentPane(this);
        dialog.setSize(640, 420);
        dialog.setLocationRelativeTo(null);
    }

    /** Shows the window and starts rebuilding the opening balances. */
    public static BilahKemajuan open() {
        BilahKemajuan bilah = new BilahKemajuan();
        bilah.dialog.setVisible(true);
        // Set after the dialog is shown and before ProsesSaldoAwal is constructed, so that
        // constructor already sees running as true.
        bilah.running = true;
        // The new ProsesSaldoAwal is not kept here; open returns only the panel.
        new ProsesSaldoAwal(bilah);
        return bilah;
    }
}
