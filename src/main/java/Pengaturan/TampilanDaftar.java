package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Registration view: "Ulang" disables Batal, Ulang and Next and shows "Aktif setelah N Detik" until
 * DaftarCountdownTask has counted down and enables them again.
 */
final class TampilanDaftar extends JFrame {

    Timer timer;
    
    JLabel labelCountdown;
    JButton tombolBatal;
    JButton tombolUlang;
    JButton tombolNext;

    TampilanDaftar() {
        initComponents();
    }

    private void initComponents() {
        labelCountdown = new JLabel();
        tombolBatal = new JButton("Batal");
        tombolUlang = new JButton("Ulang");
        tombolNext = new JButton("Next");

        labelCountdown.setVisible(false);
        tombolBatal.addActionListener(evt -> tombolBatalActionPerformed(evt));
        tombolUlang.addActionListener(evt -> tombolUlangActionPerformed(evt));
        tombolNext.addActionListener(evt -> tombolNextActionPerformed(evt));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(labelCountdown);
        getContentPane().add(tombolBatal);
        getContentPane().add(tombolUlang);
        getContentPane().add(tombolNext);
        pack();
    }

    // Batal closes the window
    void tombolBatalActionPerformed(ActionEvent evt) {
        dispose();
    }

    // "Ulang": disables the buttons and starts the one-second countdown that enables them again.
    void tombolUlangActionPerformed(ActionEvent evt) {
        tombolBatal.setEnabled(false);
        tombolUlang.setEnabled(false);
        tombolNext.setEnabled(false);
        labelCountdown.setText("Aktif setelah " + Daftar.data.countDownDaftar + " Detik ");
        labelCountdown.setVisible(true);
        timer = new Timer();
        timer.scheduleAtFixedRate(new DaftarCountdownTask(this), 1000, 1000);
    }

    void tombolNextActionPerformed(ActionEvent evt) {
        // Does nothing.
    }
}
