/*
 * Passes each action event, with the HargaFrame captured at construction, to the static
 * HargaFrame.simpan handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimpanHargaListener implements ActionListener{
    private HargaFrame harga;
    
    SimpanHargaListener(HargaFrame harga){
        this.harga = harga;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HargaFrame.simpan(harga, e);
    }
}
