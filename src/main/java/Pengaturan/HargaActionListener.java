/*
 * Relays each action event to refreshButtonActionPerformed on the DisplayHarga instance supplied
 * when the listener was created.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaActionListener implements ActionListener{
    private DisplayHarga harga;
    
    HargaActionListener(DisplayHarga harga){
        this.harga = harga;
    }

    @Override
    public final void actionPerformed(ActionEvent e){
        harga.refreshButtonActionPerformed(e);
    }
}
