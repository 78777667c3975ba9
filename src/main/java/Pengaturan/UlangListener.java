package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every event of the "Ulang" button to the form's tombolUlangActionPerformed, which handles it.
 */
final class UlangListener
        implements ActionListener {

    private FormPengaturan outer;

    UlangListener(FormPengaturan outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        this.outer.tombolUlangActionPerformed(evt);
    }
}
