package Pengaturan;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Completion window of "Hapus data lama": says the deletion is done and frees the form for another run. */
final class JendelaSelesai extends JDialog {

    JendelaSelesai(FormProgres formProgres) {
        super(formProgres, "Hapus data lama", false);
        formProgres.sedangBerjalan = false;
        formProgres.btnJalankan.setEnabled(true);
        formProgres.lblStatus.setText(" Hapus transaksi selesai");

        JButton btnOk = new JButton("OK");
        btnOk.addActionListener(evt -> dispose());
        getContentPane().add(new JLabel("Hapus transaksi selesai", SwingConstants.CENTER), BorderLayout.CENTER);
        getContentPane().add(btnOk, BorderLayout.SOUTH);
        setSize(260, 110);
        setLocationRelativeTo(formProgres);
        setVisible(true);
    }
}
