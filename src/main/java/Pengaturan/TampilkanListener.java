/*
 * Forwards each ActionEvent unchanged to tampilkanDialog on the FormPengaturan given at
 * construction, so any registered component triggers that method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TampilkanListener implements ActionListener {
    private FormPengaturan formPengaturan;

    TampilkanListener(FormPengaturan formPengaturan) {
        this.formPengaturan = formPengaturan;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        formPengaturan.tampilkanDialog(evt);
    }
}
