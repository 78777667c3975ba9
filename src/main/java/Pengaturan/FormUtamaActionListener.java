/*
 * Relays action events to a FormUtama, which handles them in its onActionPerformed method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormUtamaActionListener implements ActionListener {

    private FormUtama formUtama;

    FormUtamaActionListener( FormUtama formUtama ) {
        this.formUtama = formUtama;
    }

    @Override
    public final void actionPerformed( ActionEvent e ) {
        // Passes the event unchanged; all handling logic lives in the form.
        formUtama.onActionPerformed( e );
    }

}
