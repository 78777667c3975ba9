/*
 * Action listener that forwards each event to the FormUtama instance supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPertama implements ActionListener {
    private FormUtama formUtama;

    AksiPertama(FormUtama formUtama) {
        this.formUtama = formUtama;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Same delegation as AksiKedua, but through access$8200 instead.
        FormUtama.access$8200(formUtama, actionEvent);
    }
}
