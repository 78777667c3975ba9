/*
 * Forwards each ActionEvent unchanged to simpanPengaturan on the FormPengaturan given at
 * construction, so any registered component triggers that method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimpanListener implements ActionListener {
    private FormPengaturan formPengaturan;

    SimpanListener(FormPengaturan formPengaturan) {
        this.formPengaturan = formPengaturan;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        formPengaturan.simpanPengaturan(evt);
    }
}
