package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Form whose opening (FormUtamaWindowHandler) loads the record in "ubah" mode and otherwise shows the
 * stored "operator" setting; closing empties the Sesi texts.
 */
final class FormUtama extends JFrame {

    /** "ubah" when the form edits an existing record. */
    String mode = "";
    static JLabel tampilan;
    
    JButton tombolPertama;
    JButton tombolKetiga;
    JButton tombolKeempat;
    JButton aksiPertama;
    JButton aksiKedua;
    JButton actionButton;

    FormUtama() {
        initComponents();
    }

    private void initComponents() {
        tampilan = new JLabel();
        tombolPertama = new JButton();
        tombolKetiga = new JButton();
        tombolKeempat = new JButton();
        aksiPertama = new JButton();
        aksiKedua = new JButton();
        actionButton = new JButton();

        addWindowListener(new FormUtamaWindowHandler(this));
        tombolPertama.addActionListener(new TombolPertamaListener(this));
        tombolKetiga.addActionListener(new TombolKetigaListener(this));
        tombolKeempat.addActionListener(new TombolKeempatListener(this));
        aksiPertama.addActionListener(new AksiPertama(this));
        aksiKedua.addActionListener(new AksiKedua(this));
        actionButton.addActionListener(new FormUtamaActionListener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(tampilan);
        getContentPane().add(tombolPertama);
        getContentPane().add(tombolKetiga);
        getContentPane().add(tombolKeempat);
        getContentPane().add(aksiPertama);
        getContentPane().add(aksiKedua);
        getContentPane().add(actionButton);
        pack();
    }

    static void access$000(FormUtama form) {
        // Does nothing.
    }

    static void access$100(FormUtama form) {
        // Does nothing.
    }

    static void access$200(FormUtama form) {
        // Does nothing.
    }

    static void access$8000(FormUtama form, ActionEvent e) {
        // Does nothing.
    }

    static void access$8200(FormUtama form, ActionEvent e) {
        // Does nothing.
    }

    void onActionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void tindakanPertama(ActionEvent e) {
        // Does nothing.
    }

    void tindakanKetiga(ActionEvent e) {
        // Does nothing.
    }

    void tindakanKeempat(ActionEvent e) {
        // Does nothing.
    }
}
