package Pengaturan;

import database.DatabaseHelper;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Calendar;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Window of "Hapus data lama": the year up to which old transactions are deleted, the run button,
 * and the progress bar and status line that HapusDataLama moves.
 */
public class FormProgres extends JDialog {

    boolean sedangBerjalan;
    JButton btnJalankan;
    JProgressBar progressBar;
    JLabel lblStatus;
    JSpinner spinTahun;

    public FormProgres() {
        initComponents();
    }

    private void initComponents() {
        spinTahun = new JSpinner();
        btnJalankan = new JButton();
        progressBar = new JProgressBar();
        lblStatus = new JLabel();

        setTitle("Hapus data lama");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Last year by default: deleting up to this year would remove every transaction.
        int tahunIni = Calendar.getInstance().get(Calendar.YEAR);
        spinTahun.setModel(new SpinnerNumberModel(tahunIni - 1, 1900, tahunIni, 1));
        spinTahun.setEditor(new JSpinner.NumberEditor(spinTahun, "#"));

        btnJalankan.setText("Jalankan");
        btnJalankan.addActionListener(evt -> btnJalankanActionPerformed());

        progressBar.setVisible(false);
        lblStatus.setText(" Hapus transaksi sampai 31 Desember tahun:");

        JPanel panelTahun = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panelTahun.add(spinTahun);
        panelTahun.add(btnJalankan);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(lblStatus, BorderLayout.NORTH);
        getContentPane().add(panelTahun, BorderLayout.CENTER);
        getContentPane().add(progressBar, BorderLayout.SOUTH);
        setSize(420, 130);
        setLocationRelativeTo(null);
    }

    /** The chosen year, e.g. "2022". */
    String ambilTahun() {
        return String.valueOf(spinTahun.getValue());
    }

    private void btnJalankanActionPerformed() {
        if (!sedangBerjalan) {
            new HapusDataLama(this, DatabaseHelper.userId).start();
        }
    }
}
