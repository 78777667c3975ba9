/*
 * Action listener that forwards each event to the FormUtama instance it was constructed with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiKedua implements ActionListener {
    private FormUtama formUtama;

    AksiKedua(FormUtama formUtama) {
        this.formUtama = formUtama;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Passes both the form and the event on unchanged.
        FormUtama.access$8000(formUtama, actionEvent);
    }
}
