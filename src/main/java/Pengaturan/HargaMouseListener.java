/*
 * Routes click, exit and release mouse events unchanged to the matching search-field handlers on
 * the DisplayHarga given at construction. Pressed, entered, drag and move events keep
 * MouseAdapter's empty defaults.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HargaMouseListener extends MouseAdapter {
    private DisplayHarga harga;
    
    HargaMouseListener(DisplayHarga harga) {
        this.harga = harga;
    }
    
    @Override
    public final void mouseClicked(MouseEvent evt) {
        harga.searchFieldMouseClicked(evt);
    }
    
    @Override
    public final void mouseExited(MouseEvent evt) {
        harga.searchFieldMouseExited(evt);
    }
    
    @Override
    public final void mouseReleased(MouseEvent evt) {
        harga.searchFieldMouseReleased(evt);
    }
}
