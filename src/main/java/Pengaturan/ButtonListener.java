package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every button event to the form's onAction, which handles it.
 */
final class ButtonListener
        implements ActionListener {

    private FormPengaturan outer;

    ButtonListener(FormPengaturan outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        this.outer.onAction(evt);
    }
}
