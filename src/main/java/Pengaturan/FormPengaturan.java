/*
 * Builds a settings frame holding a text field, four buttons and a countdown label that starts
 * hidden, all in a FlowLayout. Each button and the field get their own listener built with this
 * frame. The Ulang handler disables its button, shows the label with the starting seconds taken
 * from Waktu.hitung.detik and starts a java.util.Timer that runs CountDownTask every second. The
 * timer is stored in a field, so code holding the frame can reach it.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Settings form whose "Ulang" button is enabled again only after the countdown "Aktif setelah N
 * Detik" (CountDownTask) has run out.
 */
final class FormPengaturan extends JFrame {

    /**
     * Its text is set before it is made visible, so it already shows the starting count when it
     * first appears.
     */
    JLabel labelHitung;
    /**
     * Null until the first Ulang press; each press replaces it with a new Timer.
     */
    Timer timer;
    JButton tombolUlang;
    JButton tombolMuat;
    JButton tombolSimpan;
    JButton tombolTampilkan;
    JTextField isian;

    FormPengaturan() {
        initComponents();
    }

    private void initComponents() {
        labelHitung = new JLabel();
        tombolUlang = new JButton("Ulang");
        tombolMuat = new JButton("Muat");
        tombolSimpan = new JButton("Simpan");
        tombolTampilkan = new JButton("Tampilkan");
        isian = new JTextField(20);

        // Hidden at build time, so FlowLayout, which lays out only visible components, gives it no
        // space when pack sizes the frame.
        labelHitung.setVisible(false);
        tombolUlang.addActionListener(new UlangListener(this));
        tombolMuat.addActionListener(new MuatListener(this));
        tombolSimpan.addActionListener(new SimpanListener(this));
        tombolTampilkan.addActionListener(new TampilkanListener(this));
        isian.addKeyListener(new KeyTypedHandler(this));
        isian.addMouseListener(new MouseClickHandler(this));

        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(isian);
        getContentPane().add(tombolMuat);
        getContentPane().add(tombolSimpan);
        getContentPane().add(tombolTampilkan);
        getContentPane().add(tombolUlang);
        getContentPane().add(labelHitung);
        pack();
    }

    // "Ulang": disables the button and starts the one-second countdown that enables it again.
    void tombolUlangActionPerformed(ActionEvent evt) {
        // Disabled first, so further clicks cannot start a second timer until the button is
        // enabled again.
        tombolUlang.setEnabled(false);
        labelHitung.setText("Aktif setelah " + Waktu.hitung.detik + " Detik ");
        labelHitung.setVisible(true);
        timer = new Timer();
        // The first run comes after 1000 ms and then one every 1000 ms; at a fixed rate, a late
        // run is followed by catch-up runs to keep the one-second schedule. CountDownTask runs on
        // the timer's own thread, not on the Swing event thread.
        timer.scheduleAtFixedRate(new CountDownTask(this), 1000, 1000);
    }

    void onKeyTyped(KeyEvent e) {
        // Does nothing.
    }

    void onMouseClicked(MouseEvent e) {
        // Does nothing.
    }

    void muatPengaturan(ActionEvent evt) {
        // Does nothing.
    }

    void simpanPengaturan(ActionEvent evt) {
        // Does nothing.
    }

    void tampilkanDialog(ActionEvent evt) {
        // Does nothing.
    }
}
