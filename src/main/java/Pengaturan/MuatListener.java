/*
 * Forwards each ActionEvent unchanged to muatPengaturan on the FormPengaturan given at
 * construction, so any registered component triggers that method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MuatListener implements ActionListener {
    private FormPengaturan formPengaturan;

    MuatListener(FormPengaturan formPengaturan) {
        this.formPengaturan = formPengaturan;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        formPengaturan.muatPengaturan(evt);
    }
}
