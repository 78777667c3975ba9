package aplikasi;

import evralin.ActivationThread;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import util.Session;

/**
 * The activation form: the licence type and the store name, validated online by
 * evralin.ActivationThread when "Aktivasi" is pressed (a DEMO or empty type is not sent).
 */
public final class FormAktivasi extends JDialog {

    public static JTextField txtjenis_evralin = new JTextField(12);
    public static JTextField txtnama_toko = new JTextField(20);
    JButton btnAktivasi;

    public FormAktivasi() {
        initComponents();
    }

    private void initComponents() {
        btnAktivasi = new JButton("Aktivasi");
        txtnama_toko.setText(Session.storeName);
        btnAktivasi.addActionListener(evt -> new ActivationThread().start());

        setTitle("Aktivasi");
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(new JLabel("Jenis"));
        getContentPane().add(txtjenis_evralin);
        getContentPane().add(new JLabel("Nama toko"));
        getContentPane().add(txtnama_toko);
        getContentPane().add(btnAktivasi);
        pack();
        setLocationRelativeTo(null);
    }
}
