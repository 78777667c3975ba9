/*
 * Passes each action event, with the HargaFrame captured at construction, to the static
 * HargaFrame.perbarui handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PerbaruiHargaListener implements ActionListener{
    private HargaFrame harga;
    
    PerbaruiHargaListener(HargaFrame harga){
        this.harga = harga;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HargaFrame.perbarui(harga, e);
    }
}
