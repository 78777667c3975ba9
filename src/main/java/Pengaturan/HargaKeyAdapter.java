/*
 * Relays only key-typed events to the DisplayHarga's searchFieldKeyPressed; pressed and released
 * events fall to KeyAdapter's empty defaults.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class HargaKeyAdapter
extends KeyAdapter {
   private DisplayHarga harga;

   HargaKeyAdapter(DisplayHarga harga) {
      this.harga = harga;
   }

   @Override
   public final void keyTyped(KeyEvent event) {
      this.harga.searchFieldKeyPressed(event);
   }
}
