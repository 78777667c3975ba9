/*
 * Relays mouse clicks to the onMouseClicked method of a FormPengaturan.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickHandler extends MouseAdapter {

    private FormPengaturan form;

    MouseClickHandler( FormPengaturan form ) {
        this.form = form;
    }

    @Override
    public final void mouseClicked( MouseEvent e ) {
        // Only clicks are forwarded; press, release and motion events keep MouseAdapter's empty
        // defaults.
        form.onMouseClicked( e );
    }

}
