/*
 * Relays key-typed events to the onKeyTyped method of a FormPengaturan.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyTypedHandler extends KeyAdapter {

    private FormPengaturan form;

    KeyTypedHandler( FormPengaturan form ) {
        this.form = form;
    }

    @Override
    public final void keyTyped( KeyEvent e ) {
        // Other key callbacks stay as KeyAdapter's empty defaults.
        form.onKeyTyped( e );
    }

}
