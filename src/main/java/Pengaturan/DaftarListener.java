/*
 * Passes each action event it receives to pemberisimHarga on the Pemilik supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DaftarListener
  implements ActionListener
{
  DaftarListener(Pemilik pemilik)
  {
  	this.pemilik = pemilik;
  }
  
  public final void actionPerformed(ActionEvent perintah) { 
	  pemilik.pemberisimHarga(perintah);
  }
  private Pemilik pemilik;
 
}
