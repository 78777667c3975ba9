/*
 * Window listener that FormUtama adds to itself. On opening it calls access$000, then access$100
 * and access$200 in "ubah" mode, or otherwise puts the stored "operator" setting into the static
 * label. Closing empties both Sesi texts.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FormUtamaWindowHandler extends WindowAdapter {
    private FormUtama formUtama;

    FormUtamaWindowHandler(FormUtama formUtama) {
        this.formUtama = formUtama;
    }

    @Override
    public final void windowClosing(final WindowEvent windowEvent) {
        Sesi.teksPertama = "";
        Sesi.teksKedua = "";
    }

    @Override
    public final void windowOpened(final WindowEvent windowEvent) {

        FormUtama.access$000(formUtama);
        // A new FormUtama has mode "", so it takes the setting branch unless mode was set to
        // "ubah" first.
        if (formUtama.mode.equals("ubah")) {
            FormUtama.access$100(formUtama);
            FormUtama.access$200(formUtama);
        } else {
            // Outside edit mode, show the stored operator setting
            final String s = database.DatabaseHelper.readSetting("operator");
            FormUtama.tampilan.setText(s);
        }
    }
}
