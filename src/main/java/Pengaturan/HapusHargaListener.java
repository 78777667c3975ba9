/*
 * Forwards each action event, together with the KelolaHargaFrame given at construction, to the
 * static KelolaHargaFrame.hapus handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HapusHargaListener implements ActionListener{
    private KelolaHargaFrame harga;
    
    HapusHargaListener(KelolaHargaFrame harga){
        this.harga = harga;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        KelolaHargaFrame.hapus(harga, e);
    }
}
